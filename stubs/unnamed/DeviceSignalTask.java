package unnamed;

import java.util.concurrent.Callable;

// Stands in for the ads' device signal collection task (play-services-ads internal); no ad request
// is built here, so the signal carries nothing.
public final class DeviceSignalTask implements Callable<DeviceSignal> {
    public final DeviceSignalSource source;

    public DeviceSignalTask(DeviceSignalSource source) {
        this.source = source;
    }

    @Override
    public DeviceSignal call() {
        return new DeviceSignal();
    }
}
