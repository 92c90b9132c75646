package com.ralsania.slideshow

import android.app.Application

import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.slideshow.models.MediaAudio
import com.ralsania.slideshow.service.RecordingService

import unnamed.cd
import unnamed.dy4
import unnamed.gv4
import unnamed.hv4
import unnamed.iv4
import unnamed.jv4
import unnamed.kv4
import unnamed.nv4
import unnamed.t05
import unnamed.u05
import unnamed.uf
import unnamed.zv4

/**
 * Receives the "Version" node's value events through t and its failures through p.
 */
class App : Application(), zv4 {
    override fun onCreate() {
        super.onCreate()
        uf.H(this)
        instance = this
        // persistence has to be switched on before the database is used
        val database = nv4.b()
        // The lock and the null check on c reject enabling persistence once the instance has been
        // used; the flag must be set before any read below.
        synchronized(database) {
            if (database.c != null) {
                throw jv4("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.")
            }
            val config = database.b
            synchronized(config) {
                if (config.k) {
                    throw jv4("Modifications to DatabaseConfig objects must occur before they are in use")
                }
                // Setting h marks persistence as enabled on the config.
                config.h = true
            }
        }
        // listen for changes under the "Version" node
        val versionDatabase = nv4.b()
        versionDatabase.a()
        t05.b("Version")
        // Registers this App as the listener, so t runs on every change to "Version".
        kv4(versionDatabase.c, dy4("Version")).a(
            this
        )
    }


    companion object {
        lateinit var instance: App

    }

    var version: Int? = null
    val styles = cd<List<SStyleCollections>>()
    var recordingService: RecordingService? = null
    var currentFrame: SSFrame? = null
    var audios: List<MediaAudio>? = null

    override fun t(event: hv4) {
        gv4(event, event.a.iterator()).forEach {
            // Each child overwrites version, so after the loop it holds the last child's value.
            version = u05.b(it.a.f.value, Int::class.java)
        }
    }

    /**
     * Read errors are ignored; version keeps its previous value, possibly null.
     */
    override fun p(error: iv4) {

    }

}
