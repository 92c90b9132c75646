package com.ralsania.slideshow

import android.app.Application

import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.slideshow.models.MediaAudio
import com.ralsania.slideshow.service.RecordingService

import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Receives the "Version" node's value events through onDataChange and its failures through
 * onCancelled.
 */
class App : Application(), ValueEventListener {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        instance = this
        // persistence has to be switched on before the database is used
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        // listen for changes under the "Version" node
        // Registers this App as the listener, so onDataChange runs on every change to "Version".
        FirebaseDatabase.getInstance().getReference("Version").addValueEventListener(this)
    }


    companion object {
        @get:JvmName("instanceRef")
        lateinit var instance: App

        @JvmStatic
        fun getInstance() = instance
    }

    var version: Int? = null
    val styles = MutableLiveData<List<SStyleCollections>>()
    var recordingService: RecordingService? = null
    var currentFrame: SSFrame? = null
    var audios: List<MediaAudio>? = null

    override fun onDataChange(snapshot: DataSnapshot) {
        snapshot.children.forEach {
            // Each child overwrites version, so after the loop it holds the last child's value.
            version = it.getValue(Int::class.java)
        }
    }

    /**
     * Read errors are ignored; version keeps its previous value, possibly null.
     */
    override fun onCancelled(error: DatabaseError) {

    }

}
