/*
 * Mutable holder for a state value and a token, both null until assigned; the factory argument is
 * ignored.
 */
package unnamed;

public final class StateHolder implements StateContainer {
    public StateValue state;
    public String token;

    public StateHolder(HolderFactory factory) {
    }

    public StateHolder() {
    }
}
