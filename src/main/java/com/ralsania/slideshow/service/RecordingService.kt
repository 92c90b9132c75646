/*
 * Bound service that tracks a recording job's progress and shows it in a custom notification.
 * Binding returns a LocalBinder and creates the Recorder. As a Listener, the service takes
 * progress and result callbacks. Progress builds up in currentProgress under this instance's
 * monitor, from onProgress or from a ticker thread, and progressListener hears each whole-number
 * change. The result callbacks stop the ticker, reset progress, leave the foreground and publish a
 * result code.
 */
package com.ralsania.slideshow.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ralsania.recorder.lib.Listener
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import unnamed.EventLiveData
import unnamed.FullScreenAds
import unnamed.Recorder
import unnamed.RecordingViewModel
import unnamed.Preferences

class RecordingService : Service(), Listener {

    companion object {
        @JvmStatic
        fun updateNotification(service: RecordingService, title: String, message: String = "", percent: Float? = null) {
            try {
                // The percent is truncated to an Int, so a progress repost happens only when the
                // whole-number value changes; 3.2 then 3.8 posts once. A null percent (a result
                // message) always posts.
                if (percent == null || percent.toInt() != service.lastPercent) {
                    service.lastPercent = percent?.toInt()
                    if (percent == null) {
                        // A result message hides the progress bar and shows the text, and a
                        // progress update does the reverse.
                        service.remoteViews.setViewVisibility(R.id.pb_percent, View.GONE)
                        service.remoteViews.setViewVisibility(R.id.tv_message, View.VISIBLE)
                    } else {
                        service.remoteViews.setViewVisibility(R.id.pb_percent, View.VISIBLE)
                        service.remoteViews.setViewVisibility(R.id.tv_message, View.GONE)
                    }
                    // The bar runs from 0 to 100, and when there is no percent it is set to 0
                    // while hidden.
                    service.remoteViews.setProgressBar(R.id.pb_percent, 100, percent?.toInt() ?: 0, false)
                    service.remoteViews.setTextViewText(R.id.tv_title, title)
                    service.remoteViews.setTextViewText(R.id.tv_message, message)
                    val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Every post uses the same notification id, so each one replaces the last. The
                    // first call also creates the channel through the builder lazy.
                    notificationManager.notify(service.notificationId, service.builder.value.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmField
    val viewModel = lazy(::RecordingViewModel)
    /**
     * The builder and updateNotification share this object, so changes show up only when the
     * notification is rebuilt and posted.
     */
    private val remoteViews by lazy { RemoteViews(packageName, R.layout.notification_recording) }

    @JvmField
    val builder = lazy {
        // The class's simple name serves as both channel id and channel name. Channel creation is
        // skipped below Android O.
        val channelId = javaClass.simpleName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(remoteViews)
            .setContentIntent(PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
    }
    @JvmField
    val notificationId = 1221
    /**
     * Posts 1 after success and 2 after failure.
     */
    @JvmField
    val resultEvent = EventLiveData<Int>()
    val ads by lazy { FullScreenAds(this) }

    /**
     * Volatile because the ticker thread in onProgressPerStep reads it while the result callbacks
     * clear it.
     */
    @JvmField
    @Volatile
    var isRecording = false
    var lastPercent: Int? = null
    /**
     * Assigned in onBind, so reading it before any bind throws.
     */
    private lateinit var recorder: Recorder

    // The size of the progress of current step
    @JvmField
    var progressStep = 0F

    // The total of progress that recorded
    var currentProgress = 0F
        @JvmName("setProgress")
        set(value) {
            // Listeners fire only when the integer part changes, and they receive the new value;
            // going from 4.9 to 5.1 reports 5.1.
            if (field.toInt() != value.toInt()) {
                progressListener?.invoke(value)
            }
            field = value
        }
    var progressListener: ((progress: Float) -> Unit)? = null

    fun updateNotification(title: String, message: String = "", progress: Float? = null) =
        updateNotification(this, title, message, progress)

    /**
     * Each bind creates a new Recorder for this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        recorder = Recorder(this)
        return LocalBinder()
    }

    @Synchronized
    override fun onProgress(progress: Float) {
        currentProgress += progressStep * progress
    }

    override fun onProgressPerStep(percent: Float, totalStep: Int) {
        // Adds progressStep times percent once per second, for at most totalStep ticks. It stops
        // early if recording ends or the next value would reach 100. For example, at 95 with a
        // step of 10 and a percent of 0.5, next is 100, so the thread exits and leaves 95.
        Thread {
            isRecording = true
            for (i in 0 until totalStep) {
                if (!isRecording) return@Thread
                // Uses the same monitor as the synchronized onProgress, so the two updates never
                // interleave.
                synchronized(this) {
                    val next = progressStep * percent + currentProgress
                    if (next >= 100) return@Thread
                    currentProgress = next
                }
                Thread.sleep(1000)
            }
        }.start()
    }

    override fun onSuccess() {
        Preferences.getInstance().put("isRecorded", true)
        // Clearing the flag first makes the ticker exit at its next check. Resetting progress
        // fires the listener if the whole-number part changes.
        isRecording = false
        currentProgress = 0F
        stopForeground(true)
        resultEvent.postValue(1)
        updateNotification(this, getString(R.string.success), getString(R.string.success_message))
    }

    override fun onFail() {
        isRecording = false
        currentProgress = 0F
        stopForeground(true)
        resultEvent.postValue(2)
        updateNotification(this, getString(R.string.failure), getString(R.string.failure_message))
    }

    inner class LocalBinder : Binder() {
        val service: RecordingService
            get() = this@RecordingService
    }

}
