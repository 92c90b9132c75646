/*
 * Typed reads and writes over the SharedPreferences file named settings; each write is queued with
 * apply. getInstance builds a new wrapper on every call. The platform returns the same preferences
 * object for a given name, so all wrappers share one set of data.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.ralsania.slideshow.App

/**
 * The app's settings (is_first, quality, isRecorded) in its SharedPreferences.
 */
class Preferences private constructor(val sharedPreferences: SharedPreferences) {

    fun getBoolean(key: String, default: Boolean = false) = sharedPreferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    /**
     * Only Boolean and String values can be saved; any other type throws IllegalArgumentException.
     */
    fun put(key: String, value: Any) = when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        else -> throw IllegalArgumentException("Can't save a ${value.javaClass.name} as $key")
    }

    companion object {
        @JvmStatic
        fun getInstance() = Preferences(App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE))
    }
}
