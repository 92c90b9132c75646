package unnamed;

// Stands in for the versioned byte payload parcel of play-services-gass (constructor hidden there).
public final class ParcelPayload {
    public final int versionCode;
    public final byte[] bytes;

    public ParcelPayload(int versionCode, byte[] bytes) {
        this.versionCode = versionCode;
        this.bytes = bytes;
    }
}
