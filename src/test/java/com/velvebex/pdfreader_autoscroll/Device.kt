package com.velvebex.pdfreader_autoscroll

import android.app.AppOpsManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * What a device gives the app before it starts: emulated external storage, and all-files access
 * when the user granted it.
 */
object Device {
    fun storage(grantAccess: Boolean): File {
        val dir = ShadowEnvironment.addExternalDir("emulated-" + System.nanoTime())
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath())
        access(grantAccess)
        return dir
    }

    /** Grants or denies all-files access, as the settings screen for it does. */
    fun access(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // 92 is AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(92, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /** Writes a PDF of the given number of pages with PDFBox. */
    fun pdf(file: File, pages: Int): File {
        file.parentFile?.mkdirs()
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            document.save(file)
        }
        return file
    }

    /** The rows that a list shows, as "name size". */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            "${it.findViewById<TextView>(R.id.fileName).text} ${it.findViewById<TextView>(R.id.fileSize).text}"
        }
    }

    /** The first view of the given type in the tree. */
    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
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

    /** Runs the check until it passes, while work on other threads (Room, IO) reaches the main looper. */
    fun eventually(check: () -> Unit) {
        repeat(100) {
            try {
                return check()
            } catch (e: AssertionError) {
                settle(1)
            }
        }
        check()
    }

    /** Runs the main looper until work on other threads (Room, IO) has been delivered to it. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
