/*
 * A pending call that, when executed, asks the owner's service to begin exposure for one ad unit,
 * passing the stored id and the inherited timestamp.
 */
package unnamed;

public final class BeginAdUnitExposureCall extends AdOwner.PendingCall {
    public final AdOwner outer;
    public final String adUnitId;

    public BeginAdUnitExposureCall(AdOwner owner, String adUnitId) {
        owner.super(true);
        this.outer = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        this.outer.service.beginAdUnitExposure(adUnitId, timestamp);
    }
}
