/*
 * Supplies tab titles to a TabLayoutMediator through one shared stateless instance.
 */
package app.files.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velvebex.pdfreader_autoscroll.R;

public final class TabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabSelectedListener instance = new TabSelectedListener();

    // Page 0 is All files, page 1 Recent, as HomePagerAdapter orders them.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Every position other than 0 gets the Recent title, so any added page would also be
        // labelled Recent.
        tab.setText(position == 0 ? R.string.tab_all_files : R.string.tab_recent);
    }
}
