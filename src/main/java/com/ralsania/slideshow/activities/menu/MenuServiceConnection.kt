/*
 * Stores the bound RecordingService on App when the binder is its LocalBinder; other binders are
 * ignored, and a disconnection leaves the stored service as it was.
 */
package com.ralsania.slideshow.activities.menu

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ralsania.slideshow.App
import com.ralsania.slideshow.service.RecordingService

class MenuServiceConnection : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (service is RecordingService.LocalBinder)
            App.getInstance().recordingService = service.service
    }
}
