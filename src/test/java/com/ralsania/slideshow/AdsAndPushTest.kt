/*
 * Robolectric tests of the ads and push service in a setting where no ad ever arrives. Ad requests
 * are counted from the ads SDK's log lines. Each ad view must issue one request, native ad
 * containers must stay empty, and a full-screen ad must still call its close callback. A push
 * message and a new token must not produce notifications, activities or services.
 */
package com.ralsania.slideshow

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.messaging.RemoteMessage
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.service.FCMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.FullScreenAds

/** J22 ads (here no ad ever comes) and J23 push service. */
@RunWith(RobolectricTestRunner::class)
class AdsAndPushTest {
    /**
     * The Robolectric application, which the tests use for permissions, the manifest and system
     * services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The ads SDK logs each ad request it is given. */
    private fun adRequests() = ShadowLog.getLogsForTag("Ads").count { it.msg == "This request is sent from a test device." }

    @Test
    fun adsAreRequestedAndEachScreenGoesOnWithoutThem() {
        // Storage permissions are granted before the picker activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A baseline count, so each later check expects exactly one more request.
        var requests = adRequests()
        val picker = Robolectric.buildActivity(ImageActivity::class.java, ImageActivity.createIntent(app, 1)).setup().get()
        val banner = picker.binding.adsView.adView
        assertEquals(++requests, adRequests())
        assertTrue(banner.isLoading)
        // The banner in the layout is the same object as the one the activity holds.
        assertSame(banner, picker.adView)

        for (layout in listOf(R.layout.item_ads, R.layout.item_medium_ads)) {
            val native = LayoutInflater.from(picker).inflate(layout, null) as ViewGroup
            // Runs pending main-thread work so each inflated ad view sends its request.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(++requests, adRequests())
            // With no ad loaded, nothing is added to the container.
            assertEquals(0, native.childCount)
        }

        var closed = false
        FullScreenAds(picker).show { closed = true }
        assertEquals(++requests, adRequests())
        // The callback still runs without an ad, so the screen can go on.
        assertTrue(closed)
    }

    @Test
    fun pushMessagesAndTokensAreIgnored() {
        // The manifest must declare exactly one service in this package for the messaging event
        // action.
        val handler = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).single()
        assertEquals(FCMMessage::class.java.name, handler.serviceInfo.name)

        val service = Robolectric.buildService(FCMMessage::class.java).create().get()
        // A notification-style message with a title in its payload.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.title", "News") }))
        service.onNewToken("token")
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Nothing is posted and nothing is started: the message and the token are both ignored.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedService)
    }
}
