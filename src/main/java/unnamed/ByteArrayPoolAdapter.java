/*
 * Tells a generic array pool how to create, measure and tag byte arrays. Each element counts as
 * one byte, so an array's length is also its size in bytes.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayAdapterInterface<byte[]> {
    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }
}
