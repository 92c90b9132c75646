package unnamed;

/**
 * Immutable options value. clientVersion must be non-null, because equals and hashCode call
 * methods on it.
 */
public final class AdShield2Options extends AdShieldOptionsBase {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    public AdShield2Options(String str, boolean z, boolean z2, OptionsToken token) {
        this.clientVersion = str;
        this.shouldGetAdvertisingId = z;
        this.isGooglePlayServicesAvailable = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShieldOptionsBase) {
            AdShield2Options adShield2Options = (AdShield2Options) ((AdShieldOptionsBase) obj);
            return this.clientVersion.equals(adShield2Options.clientVersion) && this.shouldGetAdvertisingId == adShield2Options.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == adShield2Options.isGooglePlayServicesAvailable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor hash with prime 1000003. The values 1231 and 1237 are what Boolean.hashCode
        // gives for true and false. It must stay consistent with equals.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String str = this.clientVersion;
        boolean z = this.shouldGetAdvertisingId;
        boolean z2 = this.isGooglePlayServicesAvailable;
        // The fixed text is 89 characters; two "false" values add 10, giving 99. The capacity
        // grows with the version string.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 99);
        sb.append("AdShield2Options{clientVersion=");
        sb.append(str);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(z);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }
}
