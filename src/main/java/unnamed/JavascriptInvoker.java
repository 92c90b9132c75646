/*
 * Runs one JavaScript function call on an engine and ties its reply to a future. accept registers
 * a response handler under a freshly generated id, then sends the function name with a JSON
 * message that carries the id and the converted arguments. If any step inside the try throws, the
 * future fails with that exception and the engine handle is released.
 */
package unnamed;

import org.json.JSONObject;

import com.google.common.util.concurrent.SettableFuture;

public final class JavascriptInvoker implements EngineCallback {

    public final EngineHandle engineHandle;

    public final Object args;

    public final SettableFuture future;

    public final JsFunctionCall function;

    public JavascriptInvoker(
            JsFunctionCall function,
            EngineHandle engineHandle,
            Object args,
            SettableFuture future) {
        this.function = function;
        this.engineHandle = engineHandle;
        this.args = args;
        this.future = future;
    }

    @Override
    public final void accept(Object engine) {
        // An engine that is not a JavascriptEngine throws ClassCastException here, outside the
        // try, so the future is not failed.
        JavascriptTarget jsEngine = (JavascriptEngine) engine;
        JsFunctionCall function = this.function;
        EngineHandle handle = engineHandle;
        Object arguments = args;
        SettableFuture resultFuture = future;
        if (function == null) {
            // Raises NullPointerException, also before the try.
            throw null;
        }
        try {
            AdUtilities utilities = AdServices.instance.utilities;
            String uid = AdUtilities.generateId();
            // The handler is registered before the call goes out, so it is already in place when
            // the reply for this id arrives.
            JsCallbacks.pending.register(uid, new JsResponseHandler(function, handle, resultFuture));
            JSONObject message = new JSONObject();
            message.put("id", uid);
            message.put("args", function.argsConverter.convert(arguments));
            jsEngine.invokeFunction(function.functionName, message);
        } catch (Exception e) {
            try {
                resultFuture.setException(e);
                AdsLog.logError("Unable to invokeJavascript", e);
            } finally {
                // finally releases the handle even if setException or logging throws.
                handle.release();
            }
        }
    }
}
