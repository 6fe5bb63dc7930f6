/*
 * Inflates the main drawer layout and wires its nested views into a tree of holders: the drawer
 * root, an AppBarBinding built from the app bar coordinator layout, and the navigation view.
 * inflate is the only place here that finds views. It looks up each app bar view under the app bar
 * root rather than under the whole drawer.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.velvebex.pdfreader_autoscroll.R;

public final class MainDrawerBinding {
    public final DrawerLayout drawer;
    public final AppBarBinding appBar;
    public final DrawerLayout contentDrawer;
    public final NavigationView navigationView;

    public MainDrawerBinding(DrawerLayout drawer, AppBarBinding appBar, DrawerLayout contentDrawer, NavigationView navigationView) {
        this.drawer = drawer;
        this.appBar = appBar;
        this.contentDrawer = contentDrawer;
        this.navigationView = navigationView;
    }

    /**
     * The drawer root fills both drawer and contentDrawer, so these two fields refer to the same
     * view.
     */
    public static MainDrawerBinding inflate(LayoutInflater inflater) {
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.main_drawer, null, false);
        CoordinatorLayout appBarRoot = root.findViewById(R.id.app_bar);
        ViewPager2 pager = appBarRoot.findViewById(R.id.included_content_main);
        // The same ViewPager2 goes in as both PagerBinding arguments, so the pager field holds it
        // whichever argument is kept.
        AppBarBinding appBar = new AppBarBinding(appBarRoot, appBarRoot.findViewById(R.id.ad_view),
                appBarRoot.findViewById(R.id.button_clear), appBarRoot.findViewById(R.id.search_field),
                appBarRoot.findViewById(R.id.fab), new PagerBinding(pager, pager),
                appBarRoot.findViewById(R.id.tabs), appBarRoot.findViewById(R.id.search_view), appBarRoot.findViewById(R.id.toolbar));
        return new MainDrawerBinding(root, appBar, root, root.findViewById(R.id.nav_view));
    }

    /**
     * Returns the inflated drawer root, the top of this binding's view tree.
     */
    public DrawerLayout getRoot() {
        return drawer;
    }
}
