package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of the main screen's drawer layout. contentDrawer is a second DrawerLayout, kept alongside
 * drawer.
 */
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
}
