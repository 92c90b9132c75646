package unnamed;

// Stands in for a device signal of the ads' request signals (play-services-ads internal).
public final class DeviceSignal {
}
