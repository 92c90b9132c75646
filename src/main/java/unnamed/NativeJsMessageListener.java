package unnamed;

import java.util.Map;

public final class NativeJsMessageListener implements GmsgHandler {
    public final NativeJsHost host;

    @Override
    public final void onGmsg(Object source, Map params) {
        NativeJsHost host = this.host;
        ConfigStore store = (ConfigStore) source;
        JsMessenger messenger = host.messenger;
        String method = "sendMessageToNativeJs";
        messenger.send(method, params);
    }

    public NativeJsMessageListener(NativeJsHost host) {
        this.host = host;
    }
}
