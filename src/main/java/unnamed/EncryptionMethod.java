/*
 * Protobuf-style enum of encryption methods, each tied to a fixed wire number from 0 to 4.
 */
package unnamed;

public enum EncryptionMethod implements ProtoEnum {
    UNKNOWN_ENCRYPTION_METHOD(0),
    BITSLICER(1),
    TINK_HYBRID(2),
    UNENCRYPTED(3),
    DG(4);

    public final int value;

    /**
     * <p>Returns the numeric value of this enum.</p>
     */
    @Override
    public final int getNumber() {
        return value;
    }

    EncryptionMethod(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Gives the class name, identity hash in hex, number and name. For example, TINK_HYBRID
        // prints with number=2 name=TINK_HYBRID.
        return "<" + EncryptionMethod.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + value + " name=" + name() + '>';
    }
}
