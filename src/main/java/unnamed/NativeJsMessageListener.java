/*
 * Handles a gmsg by forwarding its parameter map unchanged to the host's messenger under the name
 * "sendMessageToNativeJs".
 */
package unnamed;

import java.util.Map;

public final class NativeJsMessageListener implements GmsgHandler {
    public final NativeJsHost host;

    @Override
    public final void onGmsg(Object source, Map params) {
        ConfigStore store = (ConfigStore) source;
        this.host.messenger.send("sendMessageToNativeJs", params);
    }

    public NativeJsMessageListener(NativeJsHost host) {
        this.host = host;
    }
}
