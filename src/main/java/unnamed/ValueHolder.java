/*
 * A BaseHolder that carries a single Payload fixed at construction.
 */
package unnamed;

public final class ValueHolder extends BaseHolder {
    public final Payload value;

    public ValueHolder(Payload value) {
        super();
        this.value = value;
    }
}
