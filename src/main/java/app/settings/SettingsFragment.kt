/*
 * Builds the settings screen from the setting_screen resource and keeps it in step with the host
 * activity's app preferences. The page gap field is filled from page_spacing_pref, with a default
 * of 4, and the swipe switch is checked when swipe_horizontal is true. Clicking the switch writes
 * its state to both swipe_horizontal and page_fling_view_pager. The licenses entry opens a dialog
 * listing one notice plus the library's own license. Both paths cast the activity to
 * SettingActivity without a check.
 */
package app.settings

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.velvebex.pdfreader_autoscroll.R
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity
import de.psdev.licensesdialog.LicensesDialog
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20
import de.psdev.licensesdialog.model.Notice
import de.psdev.licensesdialog.model.Notices

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting_screen, rootKey)
        val etPageGap = findPreference<EditTextPreference>("et_page_gap")
        // The stored Int is shown as text, and later edits are handled by SettingsChangeAdapter.
        val pageGap = (activity as SettingActivity).getAppPreferences().getInt("page_spacing_pref", 4)
        etPageGap?.text = pageGap.toString()
        etPageGap?.setOnBindEditTextListener(DefaultListener.INSTANCE)
        // This uses the same key as etPageGap, so it looks up the same preference again.
        val summaryPreference = findPreference<EditTextPreference>("et_page_gap")
        if (summaryPreference != null) {
            summaryPreference.summaryProvider = TextSummaryProvider.INSTANCE
        }
        etPageGap?.onPreferenceChangeListener = SettingsChangeAdapter(this)

        val isSwipeVertical = (activity as SettingActivity).getAppPreferences().getBoolean("swipe_horizontal", false)
        // The switch is only set when the flag is true; otherwise it keeps the state it already
        // had.
        if (isSwipeVertical) {
            findPreference<SwitchPreference>("cb_page_swipe")?.isChecked = true
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when(preference.key) {
            "et_page_gap" -> {
            } // end of et_page_gap
            "cb_page_swipe" -> {
                // A SwitchPreference toggles itself before this callback runs, so isChecked is the
                // state after the click.
                val isSwipeHorizontal = (preference as SwitchPreference).isChecked
                saveSwipeMode(isSwipeHorizontal)
            } // end of cb_page_swipe
            "open_source_licenses" -> {
                val notices = Notices()
                val notice = Notice("AndroidPdfViewer", "",
                    requireContext().getString(R.string.bartosz_schiller), ApacheSoftwareLicense20())
                notices.addNotice(notice)
                LicensesDialog.Builder(requireContext()).setNotices(notices).setIncludeOwnLicense(true).build().show()
            } // end of open source licenses
        } // end of when
        // Returning true marks every click as handled, including keys with no branch and the empty
        // et_page_gap case.
        return true
    }

    /**
     * Both keys get the same value, each written through its own editor with an asynchronous
     * apply.
     */
    fun saveSwipeMode(isHorizontal: Boolean) {
        (activity as SettingActivity).getAppPreferences().edit().putBoolean("swipe_horizontal", isHorizontal).apply()
        (activity as SettingActivity).getAppPreferences().edit().putBoolean("page_fling_view_pager", isHorizontal).apply()
    }

    companion object {
        const val initialIndex = 0
    }
} // end of fragment
