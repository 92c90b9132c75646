/*
 * Delivers a stored event to one listener. It casts the listener to EventListener and the
 * payload's source to EventSource, then passes the payload data.
 */
package unnamed;

public final class DispatchAction implements ListenerCallback {
    public final EventPayload args;

    @Override
    public final void call(Object listener) {
        EventPayload args = this.args;
        ((EventListener) listener).onEvent((EventSource) args.source, args.data);
    }

    public DispatchAction(EventPayload args) {
        this.args = args;
    }
}
