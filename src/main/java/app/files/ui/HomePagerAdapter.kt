package app.files.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity

/**
 * The home screen's pages: All files at 0, Recent at 1.
 */
class HomePagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) AllFilesFragment() else RecentFragment()
}
