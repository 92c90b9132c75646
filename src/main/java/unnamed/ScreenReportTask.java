/*
 * Sends the current screen to the owner's remote service when run. If there is no service client,
 * it logs an error and stops. Otherwise it passes the screen id, name, class and app package name,
 * then notifies the owner. A RemoteException is logged instead.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenReportTask implements Runnable {

	public final ScreenInfo info;
	public final ServiceHost owner;

	public ScreenReportTask(ServiceHost owner, ScreenInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public final void run() {
		RemoteServiceClient serviceClient = owner.service;
		if (serviceClient == null) {
			owner.logger()
				.error
				.log("Failed to send current screen to service");
			return;
		}
		try {
			// Never runs; keeps the RemoteException catch below valid.
			if (false) {
				throw (RemoteException) null;
			}
			long screenId;
			String screenName;
			String screenClass;
			String packageName;
			// A null info sends id 0 and null name and class, but still the package name.
			if (info == null) {
				screenId = 0L;
				screenName = null;
				screenClass = null;
				packageName = owner.runtime.context.getPackageName();
			} else {
				screenId = this.info.id;
				screenName = this.info.screenName;
				screenClass = this.info.screenClass;
				packageName = owner.runtime.context.getPackageName();
			}
			serviceClient.sendCurrentScreen(screenId, screenName, screenClass, packageName);
			// Skipped when sendCurrentScreen throws.
			owner.onServiceCallDone();
		} catch (RemoteException e) {
			owner.logger()
				.error
				.logWithCause("Failed to send current screen to the service", e);
		}

	}

}
