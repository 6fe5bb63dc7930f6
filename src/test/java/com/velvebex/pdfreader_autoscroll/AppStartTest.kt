/*
 * Starts MainActivity through Robolectric with storage access denied. It checks the app class, the
 * toolbar title, both tabs and the floating button, and that the injected objects are the ones the
 * component gives.
 */
package com.velvebex.pdfreader_autoscroll

import android.content.Context
import app.files.ui.AllFilesFragment
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsThroughTheAppComponent() {
        // With access denied the start does not scan storage and asks for the permission instead.
        Device.storage(grantAccess = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle()

        assertTrue(activity.application is PdfReaderApp)
        assertEquals("PDF Reader", activity.supportActionBar!!.title)
        val tabs = activity.binding.appBar.tabs
        // Tab labels are read in position order, so the order of the two titles is part of the
        // check.
        assertEquals(listOf("All files", "Recent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.binding.appBar.fab.isShown)

        // Injected from the component: the app preferences file and the one file repository,
        // which the Hilt-made view model of the All files tab shares.
        activity.getSharedPreferences("pdf_reader_app_pref", Context.MODE_PRIVATE).edit().putInt("probe", 7).commit()
        assertEquals(7, activity.sharedPref.getInt("probe", 0))
        val allFiles = activity.supportFragmentManager.findFragmentByTag("f0") as AllFilesFragment
        assertSame(activity.pdfItemRepository, allFiles.viewModel.repository)
    }
}
