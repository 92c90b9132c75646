/*
 * Firebase messaging service that overrides the message callback and the new-token callback, both
 * with empty bodies.
 */
package com.ralsania.slideshow.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMMessage : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun onNewToken(token: String) {
    }
}
