/*
 * Only afterTextChanged acts: it treats null as empty text, finds the fragment for the pager's
 * current page, and passes the text to that fragment's filter method.
 */
package app.files.ui

import android.text.Editable
import android.text.TextWatcher
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity

/**
 * Filters the visible tab by the typed text. ViewPager2 tags its page fragments "f" + position.
 */
class SearchTextWatcher(private val activity: MainActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        // Page 1 gives the tag "f1"; a page whose fragment does not exist yet, or is of another
        // type, ignores the text.
        val tag = "f" + activity.binding.appBar.pager.viewPager.currentItem
        when (val fragment = activity.supportFragmentManager.findFragmentByTag(tag)) {
            is AllFilesFragment -> fragment.searchFiles(text)
            is RecentFragment -> fragment.applyFilter(text)
        }
    }
}
