package unnamed;

import org.json.JSONObject;

import com.google.common.util.concurrent.SettableFuture;

public final class JavascriptInvoker implements EngineCallback {

    public final EngineHandle callback;

    public final Object args;

    public final SettableFuture errorCallback;

    public final JsFunctionCall function;

    public JavascriptInvoker(
            JsFunctionCall cb,
            EngineHandle callback,
            Object args,
            SettableFuture errorCallback) {
        this.function = cb;
        this.callback = callback;
        this.args = args;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void accept(Object obj) {
        // The engine is expected to be a JavascriptEngine; any other type throws
        // ClassCastException here, outside the catch.
        JavascriptTarget jsInterface = (JavascriptEngine) obj;
        JsFunctionCall cb = this.function;
        EngineHandle pluginResult = callback;
        Object arguments = args;
        SettableFuture future = errorCallback;
        if (cb == null) {
            throw null;
        }
        try {
            AdUtilities utilities = AdServices.instance.utilities;
            String uid = AdUtilities.generateId();
            // The handler is registered before the call, so the response id can be matched when
            // the script answers.
            JsCallbacks.pending.register(uid, new JsResponseHandler(cb, pluginResult, future));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", uid);
            jSONObject.put("args", cb.argsConverter.convert(arguments));
            jsInterface.invokeFunction(cb.functionName, jSONObject);
        } catch (Exception e) {
            try {
                future.setException(e);
                AdsLog.logError("Unable to invokeJavascript", e);
            } finally {
                pluginResult.release();
            }
        }
    }
}
