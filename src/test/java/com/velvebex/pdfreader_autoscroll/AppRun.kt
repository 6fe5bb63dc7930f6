package com.velvebex.pdfreader_autoscroll

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import app.files.ui.AllFilesFragment
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the README says (not one of the tests): copies the PDFs of the folder named by
 * -Dpdfs into the emulated external storage, grants all-files access, starts PdfReaderApp and
 * MainActivity, saves target/home-screen.png and prints the rows of the All files tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun start() {
        val folder = File(System.getProperty("pdfs") ?: error("Name a folder of PDFs with -Dpdfs=<folder>"))
        val storage = Device.storage(grantAccess = true)
        folder.listFiles { file -> file.name.endsWith(".pdf") }!!.forEach { it.copyTo(File(storage, it.name), true) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle(60)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/home-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${png.absolutePath}")

        val list = (activity.supportFragmentManager.findFragmentByTag("f0") as AllFilesFragment).binding.recyclerView
        println("All files (${list.childCount} rows):")
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            println("  ${row.findViewById<TextView>(R.id.fileName).text}  ${row.findViewById<TextView>(R.id.fileSize).text}")
        }
    }
}
