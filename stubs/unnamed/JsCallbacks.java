package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-ins for play-services-ads' JavaScript engine types (served only under shrunk names) that
 * JavascriptInvoker uses.
 */

interface EngineCallback {
    void accept(Object engine);
}

interface EngineHandle {
    void release();
}

class JsFunctionCall {
    String functionName;
    ArgsConverter argsConverter;

    interface ArgsConverter {
        Object convert(Object args) throws Exception;
    }
}

interface JavascriptTarget {
    void invokeFunction(String functionName, JSONObject args);
}

interface JavascriptEngine extends JavascriptTarget {
}

class AdServices {
    static final AdServices instance = new AdServices();
    final AdUtilities utilities = new AdUtilities();
    final Flag.Reader flagReader = new Flag.Reader();
}

class AdUtilities {
    static String generateId() {
        return UUID.randomUUID().toString();
    }
}

/** The calls waiting for the script's answer, by call id. */
class JsCallbacks {
    static final JsCallbacks pending = new JsCallbacks();
    private final Map<String, JsResponseHandler> handlers = new ConcurrentHashMap<>();

    void register(String id, JsResponseHandler handler) {
        handlers.put(id, handler);
    }
}

class JsResponseHandler {
    final JsFunctionCall call;
    final EngineHandle engine;
    final SettableFuture future;

    JsResponseHandler(JsFunctionCall call, EngineHandle engine, SettableFuture future) {
        this.call = call;
        this.engine = engine;
        this.future = future;
    }
}
