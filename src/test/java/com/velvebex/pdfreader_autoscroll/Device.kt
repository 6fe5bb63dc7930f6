package com.velvebex.pdfreader_autoscroll

import android.Manifest
import android.os.Looper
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

    /** Runs the main looper until work on other threads (Room, IO) has been delivered to it. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
