/*
 * Immutable value holder for a client version string and two boolean switches, with value
 * equality, a matching hash code and a readable text form.
 */
package unnamed;

public final class AdShield2Options extends AdShieldOptionsBase {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    /**
     * Only the three values are stored, and clientVersion must not be null, because equals and
     * hashCode call methods on it.
     */
    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, OptionsToken token) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns at once; otherwise all three fields must match.
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShieldOptionsBase) {
            AdShield2Options other = (AdShield2Options) obj;
            return this.clientVersion.equals(other.clientVersion) && this.shouldGetAdvertisingId == other.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then a multiply by 1000003. Booleans add 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses, and both ternaries
        // encode that one mapping. Equal objects therefore always hash equally, as equals
        // requires.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String clientVersion = this.clientVersion;
        boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
        boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
        // The capacity covers the fixed labels and both booleans plus the version's length, so the
        // builder seldom has to grow. String.valueOf keeps a null version from failing at this
        // point.
        StringBuilder sb = new StringBuilder(String.valueOf(clientVersion).length() + 99);
        sb.append("AdShield2Options{clientVersion=");
        sb.append(clientVersion);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(shouldGetAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(isGooglePlayServicesAvailable);
        sb.append("}");
        return sb.toString();
    }
}
