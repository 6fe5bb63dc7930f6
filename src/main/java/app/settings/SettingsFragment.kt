package app.settings

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceInflater
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.velvebex.pdfreader_autoscroll.R
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity
import de.psdev.licensesdialog.LicensesDialog
import de.psdev.licensesdialog.model.Notice
import de.psdev.licensesdialog.model.Notices

/**
 * Settings screen for page gap, swipe direction and open-source licences.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val prefManager = preferenceManager
        // The preference manager exists only after super.onCreate.
        if (prefManager == null) {
            throw RuntimeException("This should be called after super.onCreate.")
        }
        val context = requireContext()
        prefManager.e = true
        val inflater = PreferenceInflater(context, prefManager)
        val parser = context.resources.getXml(R.xml.setting_screen)
        val preferenceScreen = try {
            inflater.inflate(parser, null) as PreferenceScreen
        } finally {
            parser.close()
        }
        var result: Preference? = preferenceScreen
        result.onAttachedToHierarchy(prefManager)
        val editor = prefManager.d
        editor?.apply()
        prefManager.e = false
        // A rootKey narrows the root to a nested screen. A missing key, or one that is not a
        // screen, throws.
        if (rootKey != null) {
            result = preferenceScreen.findPreference<Preference>(rootKey)
            if (result !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey is not a PreferenceScreen")
            }
        }
        val newRoot = result as PreferenceScreen?
        val oldRoot = prefManager.g
        // Setting the same screen again is skipped.
        if (newRoot !== oldRoot) {
            if (oldRoot != null) {
                oldRoot.v()
            }
            prefManager.g = newRoot
            if (newRoot != null) {
                k0 = true
                // post a message to bind the new preferences once the view is ready
                if (l0 && !n0.hasMessages(1)) {
                    n0.obtainMessage(1).sendToTarget()
                }
            }
        }
        val etPageGap = findPreference<EditTextPreference>("et_page_gap")
        // Falls back to 4 when no spacing was saved. The text field takes the value as a string.
        val pageGap = (activity as SettingActivity).getAppPreferences().getInt("page_spacing_pref", 4)
        etPageGap?.J(pageGap.toString())
        etPageGap?.h0 = PageGapBindListener
        val summaryPreference = findPreference<EditTextPreference>("et_page_gap")
        if (summaryPreference != null) {
            summaryPreference.Y = PageGapSummaryProvider
            summaryPreference.o()
        }
        etPageGap?.r = PageGapChangeListener(this)

        // Only acts when "swipe_horizontal" is true. Otherwise the switch keeps the state it was
        // inflated with.
        val isSwipeVertical = (activity as SettingActivity).getAppPreferences().getBoolean("swipe_horizontal", false)
        if (isSwipeVertical) {
            findPreference<SwitchPreference>("cb_page_swipe")?.J(true)
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when(preference.y.toString()) {
            "et_page_gap" -> {
            } // end of et_page_gap
            "cb_page_swipe" -> {
                val isSwipeHorizontal = (preference as SwitchPreference).a0
                saveSwipeMode(isSwipeHorizontal)
            } // end of cb_page_swipe
            "open_source_licenses" -> {
                val notices = Notices()
                val notice = Notice("AndroidPdfViewer", "",
                    requireContext().getString(R.string.bartosz_schiller), h.a.a.h.a())
                notices.n.add(notice)
                val context: Context = requireContext()
                val title = context.getString(R.string.notices_title)
                val close = context.getString(R.string.notices_close)
                val licensesText = LicensesDialog.a.a(context, notices, false, true,
                    context.getString(R.string.notices_default_style))
                val licensesDialog = LicensesDialog(context, licensesText, title, close, 0, 0, null)
                val webView = WebView(context)
                // With multiple windows supported, links asking for a new window go to the chrome
                // client set next instead of loading in this view.
                webView.settings.setSupportMultipleWindows(true)
                webView.setWebChromeClient(h.a.a.d_2(context))
                webView.loadDataWithBaseURL(null, licensesDialog.c, "text/html", "utf-8", null)
                val builder = AlertDialog.Builder(licensesDialog.a)
                val params = builder.a
                params.d = licensesDialog.b
                params.p = webView
                builder.c(licensesDialog.d, h.a.a.c.n)
                val dialog = builder.a()
                dialog.setOnDismissListener(h.a.a.a(licensesDialog))
                dialog.setOnShowListener(h.a.a.b(licensesDialog, dialog))
                dialog.show()
            } // end of open source licenses
        } // end of when
        // Returning true marks every click as handled, including keys not listed above.
        return true
    }

    /**
     * The same flag goes under both keys so horizontal swiping and page fling stay in step. apply
     * writes asynchronously.
     */
    fun saveSwipeMode(isHorizontal: Boolean) {
        (activity as SettingActivity).getAppPreferences().edit().putBoolean("swipe_horizontal", isHorizontal).apply()
        (activity as SettingActivity).getAppPreferences().edit().putBoolean("page_fling_view_pager", isHorizontal).apply()
    }

    companion object {
        const val initialIndex = 0
    }
} // end of fragment
