package com.velvebex.pdfreader_autoscroll

import android.Manifest
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * What a device gives the app before it starts: emulated external storage, and all-files access
 * when the user granted it.
 */
object Device {
    fun storage(grantAccess: Boolean): File {
        val dir = ShadowEnvironment.addExternalDir("emulated")
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath())
        if (grantAccess) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        return dir
    }

    /** The first value that the LiveData gives, once work on other threads has delivered it. */
    fun <T> await(data: LiveData<T>): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        data.observeForever(observer)
        repeat(200) {
            if (value == null) {
                settle(1)
            }
        }
        data.removeObserver(observer)
        return value ?: error("No value arrived")
    }

    /** Runs the main looper until work on other threads (Room, IO) has been delivered to it. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
