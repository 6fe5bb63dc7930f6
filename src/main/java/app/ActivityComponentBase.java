package app;

import app.dialog.ActivityInjector;
import app.files.ui.MainActivityInjector;
import app.settings.SettingsComponent;

/**
 * Extended by AppComponent's activity component, which implements these injection methods.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, ActivityInjector, SettingsComponent, g.a.a.c.b.a, g.a.a.c.c.f_2.a, g.a.b.a, dagger.hilt.android.components.ActivityComponent {
}
