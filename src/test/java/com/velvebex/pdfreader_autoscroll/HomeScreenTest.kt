/*
 * Exercises MainActivity's home screen in Robolectric. It covers the storage scan on start, on
 * refresh and after access is granted, the access request and its denial, the one-time notices,
 * search, the document picker button, the drawer entries, and the review request after enough
 * opens. Each test prepares emulated storage and the app preferences first. It then starts the
 * activity through start, which settles the main looper so that background scans have reached the
 * lists.
 */
package com.velvebex.pdfreader_autoscroll

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import app.files.ui.AllFilesFragment
import app.files.ui.RecentFragment
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity
import java.io.File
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
class HomeScreenTest {
    /**
     * This is the preferences file the app keeps its flags and counters in, read straight from the
     * application.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("pdf_reader_app_pref", Context.MODE_PRIVATE)

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle()
        return activity
    }

    private fun allFiles(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("f0") as AllFilesFragment

    /**
     * Only dialogs still showing count, since dismissed ones stay in Robolectric's record of shown
     * dialogs.
     */
    private fun shownDialogTitles() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { shadowOf(it as AlertDialog).title.toString() }

    @Test
    fun scanListsEveryPdfOnStartAndOnRefresh() {
        val storage = Device.storage(grantAccess = true)
        Device.pdf(File(storage, "top.pdf"), 1)
        // A PDF in a subfolder and a text file check that the scan goes into folders and keeps
        // only PDFs.
        Device.pdf(File(storage, "Documents/inner.pdf"), 2)
        File(storage, "notes.txt").writeText("not a pdf")
        val activity = start()
        Device.eventually { assertEquals(listOf("inner.pdf", "top.pdf"), Device.rows(allFiles(activity).binding.recyclerView).map { it.substringBefore(' ') }.sorted()) }

        Device.pdf(File(storage, "later.pdf"), 1)
        // The file added after start appears only after the refresh item is used, giving 3 rows.
        shadowOf(activity).clickMenuItem(R.id.action_refresh)
        Device.settle()
        Device.eventually { assertEquals(3, Device.rows(allFiles(activity).binding.recyclerView).size) }
    }

    @Test
    fun withoutAccessTheAppAsksAndADeniedRequestCloses() {
        Device.storage(grantAccess = false)
        val activity = start()
        assertFalse(activity.hasStoragePermission())
        // Without access, the start opens the system screen for all-files access.
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)

        // A cancelled request (no results) changes nothing; one of the two permissions denied is a denial.
        activity.onRequestPermissionsResult(1111, arrayOf(), intArrayOf())
        assertFalse(shownDialogTitles().contains("Alert!"))
        activity.onRequestPermissionsResult(1111, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Alert!", shadowOf(alert).title.toString())
        // Its positive button closes the activity, and two settle rounds deliver the finish.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle(2)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantedAccessStartsTheScan() {
        val storage = Device.storage(grantAccess = false)
        Device.pdf(File(storage, "granted.pdf"), 1)
        // The controller is kept so the activity can be paused and resumed after access changes.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.settle()
        val activity = controller.get()
        // Before access is granted, the All files list stays empty even though granted.pdf exists.
        Device.eventually { assertTrue(Device.rows(allFiles(activity).binding.recyclerView).isEmpty()) }

        // Access granted on the settings screen: the scan runs when the app comes back.
        Device.access(granted = true)
        // A pause and resume is enough for the newly granted access to start the scan.
        controller.pause().resume()
        Device.settle()
        Device.eventually { assertEquals(1, Device.rows(allFiles(activity).binding.recyclerView).size) }

        // Granted through the runtime request (below API 30).
        Device.pdf(File(storage, "second.pdf"), 1)
        activity.onRequestPermissionsResult(1111, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Device.settle()
        // The granted runtime result scans again, so both files are listed; they are sorted
        // because the scan order is not fixed.
        Device.eventually { assertEquals(listOf("granted.pdf", "second.pdf"), Device.rows(allFiles(activity).binding.recyclerView).map { it.substringBefore(' ') }.sorted()) }
    }

    @Test
    fun noticesShowUntilDismissedForGood() {
        Device.storage(grantAccess = true)
        start()
        // Both notices appear on a first start, in this order.
        assertEquals(listOf("Important Message", "Important"), shownDialogTitles())
        // Confirming each notice stores its flag, so the next start must show neither.
        ShadowDialog.getShownDialogs().map { it as AlertDialog }.forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        Device.settle(2)
        assertTrue(prefs().getBoolean("SHOWED_MESSAGE", false))
        assertTrue(prefs().getBoolean("SHOWED_STORAGE_MSG", false))

        // The record of shown dialogs is cleared, so only dialogs from the second start are
        // checked.
        ShadowDialog.reset()
        start()
        assertTrue(shownDialogTitles().isEmpty())
    }

    @Test
    fun searchFiltersTheVisibleTabAndClearRestoresIt() {
        val storage = Device.storage(grantAccess = true)
        Device.pdf(File(storage, "report.pdf"), 1)
        Device.pdf(File(storage, "guide.pdf"), 1)
        val activity = start()
        val bar = activity.binding.appBar
        shadowOf(activity).clickMenuItem(R.id.action_search)
        assertEquals(View.VISIBLE, bar.searchView.visibility)
        val menu = bar.toolbar.menu
        // While searching, the search and refresh items are hidden from the toolbar.
        assertFalse(menu.findItem(R.id.action_search).isVisible || menu.findItem(R.id.action_refresh).isVisible)

        bar.searchField.setText("port")
        Device.settle()
        // "port" sits inside report.pdf and not at its start, so matching is by substring, not by
        // prefix.
        Device.eventually { assertEquals(listOf("report.pdf"), Device.rows(allFiles(activity).binding.recyclerView).map { it.substringBefore(' ') }) }

        bar.clearButton.performClick()
        Device.settle()
        // Clear hides the search bar, shows both items again and brings back the full list.
        assertEquals(View.GONE, bar.searchView.visibility)
        assertTrue(menu.findItem(R.id.action_search).isVisible && menu.findItem(R.id.action_refresh).isVisible)
        Device.eventually { assertEquals(2, Device.rows(allFiles(activity).binding.recyclerView).size) }

        // On the Recent tab the watcher filters the recent list.
        bar.pager.viewPager.currentItem = 1
        Device.settle()
        shadowOf(activity).clickMenuItem(R.id.action_search)
        bar.searchField.setText("nothing")
        Device.settle()
        val recent = activity.supportFragmentManager.findFragmentByTag("f1") as RecentFragment
        // The typed text reaches the Recent view model wrapped in % on both sides, as an SQL LIKE
        // pattern.
        assertEquals("%nothing%", recent.viewModel.searchPattern.value)
    }

    @Test
    fun theButtonPicksADocumentThatOpensInThePdfScreen() {
        Device.storage(grantAccess = true)
        val activity = start()
        activity.binding.appBar.fab.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker is started for a result with request code 1001 and asks for PDFs only.
        assertEquals(1001, picker.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)

        val picked = Uri.parse("content://documents/document/42")
        // An OK result with a content URI makes the activity open PdfActivity with that URI as
        // uriPath and from set to Activity.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, opened.component!!.className)
        assertEquals(picked.toString(), opened.getStringExtra("uriPath"))
        assertEquals("Activity", opened.getStringExtra("from"))
    }

    @Test
    fun drawerEntriesStartTheirIntentsAndCloseTheDrawer() {
        Device.storage(grantAccess = true)
        val activity = start()
        val drawer = activity.binding.contentDrawer
        val menu = activity.binding.navigationView.menu
        fun select(id: Int): Intent {
            // Opening without animation puts the drawer fully open at once, so the close that the
            // item triggers can be checked.
            drawer.openDrawer(GravityCompat.START, false)
            activity.onNavigationItemSelected(menu.findItem(id))
            // Robolectric draws nothing, so the closing animation is stepped here as drawing would.
            repeat(10) { Device.settle(1); drawer.computeScroll() }
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return shadowOf(activity).nextStartedActivity
        }
        // Each link entry opens the link from its string resource with ACTION_VIEW.
        for ((id, link) in listOf(R.id.nav_pro_version to R.string.pro_app_link, R.id.nav_rate_us to R.string.app_link,
                R.id.expensa_app to R.string.expensa_app_link, R.id.notes_app to R.string.notes_app_link)) {
            val view = select(id)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(activity.getString(link), view.dataString)
        }
        assertEquals(SettingActivity::class.java.name, select(R.id.nav_settings).component!!.className)

        // Feedback and share start an intent that carries the actual mail or send intent under
        // EXTRA_INTENT.
        val feedback = select(R.id.nav_send_feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:" + activity.getString(R.string.email_id), feedback.dataString)
        assertEquals(activity.getString(R.string.email_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT))

        val share = select(R.id.nav_share_app).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.app_link), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theReviewIsRequestedOnceAfterFiveOpens() {
        Device.storage(grantAccess = true)
        // Four recorded opens are not enough, so the review flag stays unset.
        prefs().edit().putInt("FILE_OPENED_TIMES", 4).commit()
        start()
        assertFalse(prefs().getBoolean("IS_RATING_DONE", false))

        // At five opens, the next start asks for a review and sets IS_RATING_DONE, even though the
        // request fails here.
        prefs().edit().putInt("FILE_OPENED_TIMES", 5).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.settle()
        assertTrue(prefs().getBoolean("IS_RATING_DONE", false))
        // No Play Store here: the request fails and no review screen is started.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The ad banner follows the activity's pause, resume and destroy.
        controller.pause().resume().pause().stop().destroy()
    }
}
