/*
 * Robolectric tests that open the settings screen and check three preferences: the page gap field,
 * the swipe switch and the licences entry. The tests read and write the app's own
 * "pdf_reader_app_pref" file through prefs(), not the androidx default file. Each start() builds a
 * new activity, so calling it again after writing to prefs() shows what a newly opened screen
 * reads from that file.
 */
package com.velvebex.pdfreader_autoscroll

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.settings.SettingsFragment
import app.settings.TextSummaryProvider
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("pdf_reader_app_pref", Context.MODE_PRIVATE)

    private fun start(): SettingsFragment {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Device's code is not shown here. The same settle step follows every start, click and
        // confirm before the result is read.
        Device.settle(2)
        return activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
    }

    @Test
    fun pageGapIsEnteredAsANumberAndSaved() {
        val fragment = start()
        val gap = fragment.findPreference<EditTextPreference>("et_page_gap")!!
        assertEquals("4", gap.summary)
        // A new EditTextPreference with no key and no text must also be summarized as "4".
        assertEquals("4", TextSummaryProvider.INSTANCE.provideSummary(EditTextPreference(fragment.requireContext())))
        gap.performClick()
        Device.settle(2)
        // The preference click adds a DialogFragment to the parent fragment manager, and its
        // dialog is cast to AlertDialog. first throws NoSuchElementException if no dialog fragment
        // was added.
        val dialog = (fragment.parentFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog as AlertDialog
        val field = dialog.findViewById<EditText>(android.R.id.edit)!!
        // assertEquals compares the whole int, so any extra flag, such as signed or decimal, fails
        // this check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.inputType)
        field.setText("10")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.settle(2)
        // The default of 0 makes a missing key fail. getInt throws ClassCastException if the value
        // was stored as a String, so the gap must be saved as an Int.
        assertEquals(10, prefs().getInt("page_spacing_pref", 0))
        assertEquals("10", gap.summary)

        // The field starts from the saved gap.
        prefs().edit().putInt("page_spacing_pref", 7).commit()
        // The new screen shows "7", so the field takes its starting text from the int in the named
        // file, not from its own stored string.
        assertEquals("7", start().findPreference<EditTextPreference>("et_page_gap")!!.text)
    }

    @Test
    fun swipeSwitchSavesBothKeysAndStartsFromThem() {
        val swipe = start().findPreference<SwitchPreference>("cb_page_swipe")!!
        swipe.performClick()
        // The false defaults make a missing key fail. A single click must write true under both
        // keys.
        assertTrue(prefs().getBoolean("swipe_horizontal", false))
        assertTrue(prefs().getBoolean("page_fling_view_pager", false))

        // Clearing the default "<package>_preferences" file, where androidx keeps the switch's own
        // value, proves that the checked state of the next screen comes from the named file.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().clear().commit()
        assertTrue(start().findPreference<SwitchPreference>("cb_page_swipe")!!.isChecked)
    }

    @Test
    fun licencesEntryShowsTheViewerLibraryNotice() {
        start().findPreference<Preference>("open_source_licenses")!!.performClick()
        Device.settle(2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The WebView is looked up inside the dialog's decor view. Its shadow records the HTML
        // passed to loadDataWithBaseURL, so the checks read the page text without rendering it.
        val page = shadowOf(Device.find(dialog.window!!.decorView, WebView::class.java)!!).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("AndroidPdfViewer"))
        assertTrue(page.contains("Copyright 2016 Bartosz Schiller"))
        assertTrue(page.contains("Apache"))
    }
}
