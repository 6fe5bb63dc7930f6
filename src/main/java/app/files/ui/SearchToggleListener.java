/*
 * Closes the search bar: it shows the search and refresh menu items again, hides the bar, and
 * clears the filter of the page currently shown in the home pager. The page fragment is found by
 * tag through the activity's fragment manager. The matching call is then made with an empty query:
 * searchFiles for all files, or applyFilter for recent.
 */
package app.files.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainDrawerBinding;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchToggleListener implements View.OnClickListener {
    public final MenuItem searchIcon;
    public final MenuItem refreshIcon;
    public final LinearLayout searchView;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(searchIcon, "$searchIcon");
        Intrinsics.checkNotNullParameter(refreshIcon, "$refreshView");
        Intrinsics.checkNotNullParameter(searchView, "$searchView");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        searchIcon.setVisible(true);
        refreshIcon.setVisible(true);
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        searchView.setVisibility(View.GONE);

        MainDrawerBinding binding = activity.binding;
        // Throws if the activity's binding has not been set before the click.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = binding.appBar.pager.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.appBar.includedContentMain.viewpager");
        // ViewPager2 tags its page fragments "f" + position; clear the filter of the visible one
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(Intrinsics.stringPlus("f", viewPager.getCurrentItem()));
        // If no fragment has that tag, or it is of another type, no call is made and that page's
        // list is left as it is.
        if (fragment instanceof AllFilesFragment) {
            ((AllFilesFragment) fragment).searchFiles("");
        } else if (fragment instanceof RecentFragment) {
            ((RecentFragment) fragment).applyFilter("");
        }
    }

    public SearchToggleListener(MenuItem searchIcon, MenuItem refreshIcon, LinearLayout searchView, MainActivity activity) {
        this.searchIcon = searchIcon;
        this.refreshIcon = refreshIcon;
        this.searchView = searchView;
        this.activity = activity;
    }

}
