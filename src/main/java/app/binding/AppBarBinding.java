/*
 * Immutable holder for the app bar's views: the ad banner, the search field with its clear button
 * and container, the floating action button, the tabs, the toolbar and the pager wrapper. Callers
 * read the final fields directly. Nothing is looked up here, so every view must already be found,
 * as MainDrawerBinding.inflate does.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class AppBarBinding {
    public final AdView adView;
    public final AppCompatImageButton clearButton;
    public final EditText searchField;
    public final FloatingActionButton fab;
    public final PagerBinding pager;
    public final TabLayout tabs;
    public final LinearLayout searchView;
    public final Toolbar toolbar;

    /**
     * Values are stored as given, with no null checks, so a view missing from the layout stays
     * null until some caller uses it.
     */
    public AppBarBinding(CoordinatorLayout rootView, AdView adView, AppCompatImageButton clearButton, EditText searchField, FloatingActionButton fab, PagerBinding pager, TabLayout tabs, LinearLayout searchView, Toolbar toolbar) {
        this.adView = adView;
        this.clearButton = clearButton;
        this.searchField = searchField;
        this.fab = fab;
        this.pager = pager;
        this.tabs = tabs;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
