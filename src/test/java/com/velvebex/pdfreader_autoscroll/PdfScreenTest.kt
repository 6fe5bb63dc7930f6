/*
 * Launches PdfActivity with uriPath and from extras. It checks loading by path and by content URI,
 * the open counter, the error dialog for a broken file, the settings panel, going to a page,
 * renaming the file and its rows, brightness, and the ad shown on leaving. Every test gets fresh
 * emulated storage through the storage field. launch settles the looper twice so the document has
 * loaded before any check runs.
 */
package com.velvebex.pdfreader_autoscroll

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import app.AppComponent
import app.dialog.InterstitialLoadCallback
import app.model.PdfItem
import app.model.RecentPdfItem
import app.pdf.repo.RecentFileRepository
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PdfScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own emulated storage with
     * access granted.
     */
    private val storage = Device.storage(grantAccess = true)
    private val app = RuntimeEnvironment.getApplication()
    private fun prefs() = app.getSharedPreferences("pdf_reader_app_pref", Context.MODE_PRIVATE)

    /**
     * from defaults to List, while a picked document passes Activity instead.
     */
    private fun launch(path: String, from: String = "List"): PdfActivity {
        val intent = Intent(app, PdfActivity::class.java).putExtra("uriPath", path).putExtra("from", from)
        val activity = Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()
        Device.settle(2)
        return activity
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Finds the first EditText inside the latest dialog by walking its view tree.
     */
    private fun dialogField() = Device.find(dialog().window!!.decorView, EditText::class.java)!!

    @Test
    fun opensByPathAndByContentUriAndCountsEachOpen() {
        val file = Device.pdf(File(storage, "three.pdf"), 3)
        val byPath = launch(file.path)
        assertEquals(3, byPath.binding.pdfView.pageCount)
        assertEquals("three.pdf", byPath.supportActionBar!!.title)
        // Each successful open adds one to FILE_OPENED_TIMES, so the second open below makes 2.
        assertEquals(1, prefs().getInt("FILE_OPENED_TIMES", 0))

        val uri = Uri.parse("content://com.example.documents/document/picked.pdf")
        // The content resolver is told to serve the file's bytes for this URI, so the screen reads
        // it like a picked document.
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(file))
        val byUri = launch(uri.toString(), from = "Activity")
        assertEquals(3, byUri.binding.pdfView.pageCount)
        // For the URI, the title is picked.pdf, the URI's last segment.
        assertEquals("picked.pdf", byUri.supportActionBar!!.title)
        assertEquals(2, prefs().getInt("FILE_OPENED_TIMES", 0))
    }

    @Test
    fun anUnreadableDocumentShowsAnErrorThatClosesTheScreen() {
        val broken = File(storage, "broken.pdf").apply { writeText("not a pdf") }
        val activity = launch(broken.path)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.settle(2)
        assertTrue(activity.isFinishing)
        // A failed load does not count as an open.
        assertEquals(0, prefs().getInt("FILE_OPENED_TIMES", 0))

        val cancelled = launch(broken.path)
        // Cancelling the dialog closes the screen just as its button does.
        dialog().cancel()
        Device.settle(2)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun settingsPanelDrivesScrollingSpeedZoomAndNightMode() {
        val activity = launch(Device.pdf(File(storage, "long.pdf"), 3).path)
        val settings = activity.binding.settings
        val view = activity.binding.pdfView
        // The speed bar is disabled until auto-scroll is switched on.
        assertFalse(settings.speedSeekBar.isEnabled)

        settings.autoScrollSwitch.isChecked = true
        assertTrue(settings.speedSeekBar.isEnabled)
        Device.settle(4)
        val scrolled = view.currentYOffset
        // Scrolling down the document makes the y offset negative.
        assertTrue(scrolled < 0f)
        settings.speedSeekBar.progress = 9
        Device.settle(4)
        // With speed 9, the next four rounds must move further than half the first distance. If
        // scrolled were -100, the offset would have to end below -150.
        assertTrue(scrolled - view.currentYOffset > (scrolled / -2f))

        settings.autoScrollSwitch.isChecked = false
        assertFalse(settings.speedSeekBar.isEnabled)
        val stopped = view.currentYOffset
        Device.settle(4)
        // With auto-scroll off, the offset must not move at all.
        assertEquals(stopped, view.currentYOffset, 0f)

        settings.zoomSeekBar.progress = 10
        // Zoom progress 10 gives zoom 2.
        assertEquals(2f, view.zoom, 0f)
        settings.nightSwitch.isChecked = true
        assertTrue(view.isNightMode)
        assertTrue(settings.versionText.text.endsWith("1.0"))
    }

    @Test
    fun goToPageJumpsToTheEnteredPageOnly() {
        val activity = launch(Device.pdf(File(storage, "pages.pdf"), 3).path)
        fun goTo(text: String) {
            shadowOf(activity).clickMenuItem(R.id.action_go_to_page)
            dialogField().setText(text)
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Device.settle(1)
        }
        goTo("2")
        // Entering 2 shows the second page, since currentPage counts from 0.
        assertEquals(1, activity.binding.pdfView.currentPage)
        // Zero, empty and non-numeric entries are ignored, so the page stays at index 1.
        goTo("0")
        goTo("")
        goTo("two")
        assertEquals(1, activity.binding.pdfView.currentPage)
    }

    @Test
    fun renameRenamesTheFileAndItsRows() {
        val file = Device.pdf(File(storage, "draft.pdf"), 1)
        val component = (app as PdfReaderApp).generatedComponent() as AppComponent
        // Both repositories come from the app's own component and database, so the seeded rows are
        // the ones the screen renames.
        val files = AppComponent.provideFileRepository(component)
        val recent = RecentFileRepository(component.provideDatabase().recentFileDao())
        runBlocking {
            files.addFiles(arrayOf(PdfItem("draft.pdf", 1.0, file.path)))
            recent.insertRecentFile(RecentPdfItem("draft.pdf", 1.0, file.path))
        }
        val activity = launch(file.path)
        shadowOf(activity).clickMenuItem(R.id.action_rename)
        Device.settle(1)
        val ok = dialog().getButton(DialogInterface.BUTTON_POSITIVE)
        // OK starts disabled and stays so for an empty name; it is enabled once a new name is
        // typed.
        assertFalse(ok.isEnabled)
        dialogField().setText("")
        assertFalse(ok.isEnabled)
        dialogField().setText("final.pdf")
        assertTrue(ok.isEnabled)
        ok.performClick()
        Device.settle()

        val renamed = File(storage, "final.pdf")
        assertTrue(renamed.exists() && !file.exists())
        assertEquals("final.pdf", activity.supportActionBar!!.title)
        // The pattern %% matches every row, so each table must hold exactly the renamed row.
        Device.eventually { assertEquals(listOf(PdfItem("final.pdf", 1.0, renamed.path)), Device.await(files.dao.findFilesByName("%%"))) }
        Device.eventually { assertEquals(listOf(RecentPdfItem("final.pdf", 1.0, renamed.path)), Device.await(recent.dao.searchRecentFiles("%%"))) }
    }

    @Test
    fun brightnessIsAppliedAndSavedWhenTheTouchEnds() {
        val activity = launch(Device.pdf(File(storage, "dim.pdf"), 1).path)
        shadowOf(activity).clickMenuItem(R.id.action_brightness)
        val seekBar = Device.find(dialog().window!!.decorView, SeekBar::class.java)!!
        seekBar.progress = 128
        // Moving the bar applies the color at once, while the preferences are written when the
        // touch ends.
        assertEquals(0x80000000.toInt(), PdfActivity.brightnessColor)
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(128, prefs().getInt("brightness_progress", 0))
        assertEquals(0x80000000.toInt(), prefs().getInt("brightness_color", 0))

        // A newly launched screen reads the saved progress back into the dialog's bar.
        val reopened = launch(Device.pdf(File(storage, "next.pdf"), 1).path)
        shadowOf(reopened).clickMenuItem(R.id.action_brightness)
        assertEquals(128, Device.find(dialog().window!!.decorView, SeekBar::class.java)!!.progress)
    }

    @Test
    fun leavingShowsALoadedAdFirst() {
        val plain = launch(Device.pdf(File(storage, "a.pdf"), 1).path)
        // No ad network here: the load failed and the screen closes at once.
        assertNull(plain.interstitialAd)
        plain.onBackPressed()
        assertTrue(plain.isFinishing)

        val withAd = launch(Device.pdf(File(storage, "b.pdf"), 1).path)
        var shown = false
        // A loaded ad is handed in through the load callback, the way a successful load would
        // deliver it.
        InterstitialLoadCallback(withAd).onAdLoaded(object : InterstitialAd() {
            override fun show(activity: android.app.Activity) {
                shown = true
                // The ad is shown while the activity is not yet finishing, and finishing follows
                // the show.
                assertFalse(activity.isFinishing)
                super.show(activity)
            }
        })
        withAd.onBackPressed()
        assertTrue(shown)
        assertTrue(withAd.isFinishing)
    }
}
