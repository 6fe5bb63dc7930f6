/*
 * Drives the All files and Recent tabs of MainActivity against files written into emulated
 * storage. start fills storage before the activity scans it, row lays out a list to find a row by
 * name, open taps a row and captures the PdfActivity intent, and menu fires an action from a row's
 * popup. The tests check sizes, details, opening, deletion and search, and that Recent lists
 * opened files newest first and deletes only its own row.
 */
package com.velvebex.pdfreader_autoscroll

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.ui.AllFilesFragment
import app.files.ui.RecentFragment
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FileListsTest {
    private lateinit var storage: File
    private lateinit var activity: MainActivity

    /**
     * Files must exist before the activity is built, since the scan runs as it starts. Contents
     * are zero bytes of the given length, so only names and sizes matter.
     */
    private fun start(vararg files: Pair<String, Int>) {
        storage = Device.storage(grantAccess = true)
        for ((name, size) in files) {
            File(storage, name).writeBytes(ByteArray(size))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle()
    }

    private fun allFilesList() = (activity.supportFragmentManager.findFragmentByTag("f0") as AllFilesFragment).binding.recyclerView

    /**
     * Moving the pager to position 1 lets the Recent fragment be created before it is looked up by
     * tag.
     */
    private fun recentList(): RecyclerView {
        activity.binding.appBar.pager.viewPager.currentItem = 1
        Device.settle()
        return (activity.supportFragmentManager.findFragmentByTag("f1") as RecentFragment).binding.recyclerView
    }

    private fun row(list: RecyclerView, name: String): View {
        // Device.rows measures and lays out the list, so its children exist before they are
        // searched.
        Device.rows(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.fileName).text == name }
    }

    private fun open(name: String): String {
        row(allFilesList(), name).findViewById<View>(R.id.fileDetails).performClick()
        var started: Intent? = null
        // Each read of nextStartedActivity takes the intent off the queue, so the first one found
        // is kept while the click's work reaches the main looper.
        Device.eventually { started = started ?: shadowOf(activity).nextStartedActivity; assertNotNull(started) }
        assertEquals(PdfActivity::class.java.name, started!!.component!!.className)
        return started.getStringExtra("uriPath")!!
    }

    private fun menu(list: RecyclerView, name: String, action: Int) {
        row(list, name).findViewById<View>(R.id.dot_menu).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the menu item, instead of clicking a shown
        // popup.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(action))
        Device.settle()
    }

    @Test
    fun allFilesShowsSizesOpensDeletesAndGivesDetails() {
        start("small.pdf" to 1500, "big.pdf" to 1572864)
        // Rows are sorted because the test does not fix the order in which files are scanned.
        Device.eventually { assertEquals(listOf("big.pdf 1.5 MB", "small.pdf 1.47 KB"), Device.rows(allFilesList()).sorted()) }

        menu(allFilesList(), "small.pdf", R.id.action_details)
        val details = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString()
        assertEquals("Name: \nsmall.pdf\n Size: 1.47 KB\nPath:\n" + File(storage, "small.pdf").path, details)

        // A tap opens the file and records it in recent once.
        assertEquals(File(storage, "small.pdf").path, open("small.pdf"))
        open("small.pdf")
        Device.eventually { assertEquals(listOf("small.pdf 1.47 KB"), Device.rows(recentList())) }

        activity.binding.appBar.pager.viewPager.currentItem = 0
        Device.settle()
        menu(allFilesList(), "big.pdf", R.id.action_delete_file)
        // Deleting from All files removes the file on disk as well as its row.
        Device.eventually { assertFalse(File(storage, "big.pdf").exists()) }
        Device.eventually { assertEquals(listOf("small.pdf 1.47 KB"), Device.rows(allFilesList())) }

        (activity.supportFragmentManager.findFragmentByTag("f0") as AllFilesFragment).searchFiles("zzz")
        Device.settle()
        Device.eventually { assertTrue(Device.rows(allFilesList()).isEmpty()) }
    }

    @Test
    fun recentListsOpenedFilesNewestFirstAndDeletesOnlyItsRow() {
        start("first.pdf" to 100, "second.pdf" to 200)
        open("first.pdf")
        open("second.pdf")
        val recent = recentList()
        // Only names are compared, taken from before the first space of each row.
        Device.eventually { assertEquals(listOf("second.pdf", "first.pdf"), Device.rows(recent).map { it.substringBefore(' ') }) }

        row(recent, "first.pdf").findViewById<View>(R.id.fileDetails).performClick()
        Device.settle()
        assertEquals(File(storage, "first.pdf").path, shadowOf(activity).nextStartedActivity.getStringExtra("uriPath"))

        menu(recent, "first.pdf", R.id.action_delete_file)
        Device.eventually { assertEquals(listOf("second.pdf"), Device.rows(recentList()).map { it.substringBefore(' ') }) }
        // Deleting from Recent leaves the file on disk, and All files still lists both files.
        assertTrue(File(storage, "first.pdf").exists())
        activity.binding.appBar.pager.viewPager.currentItem = 0
        Device.settle()
        Device.eventually { assertEquals(2, Device.rows(allFilesList()).size) }
    }
}
