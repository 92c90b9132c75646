/*
 * Handles incoming messages for an EventRouter held only by a weak reference, so the listener
 * never keeps the router alive; once the router is collected, messages are dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements GmsgHandler<Object>   {
    @Override
    public final void onGmsg(Object event, Map<String, String> params) {
        EventRouter router = this.ownerRef.get();
        if (router == null) {
            return;
        }

        // Because the literal is on the left, a missing eventName gives false instead of throwing;
        // on a match, onEventFired is dispatched to the router's listeners.
        if ("".equals(params.get("eventName"))) {
            router.listeners.dispatch(EventListener::onEventFired);
        }


    }



    public WeakEventListener(EventRouter router, EventFilter filter) {
        this.ownerRef = new WeakReference<>(router);
    }


    public WeakReference<EventRouter> ownerRef;
}
