/*
 * Groups the injector and entry-point interfaces that an activity-level component must implement,
 * so that AppComponent's nested ActivityComponent can provide settings, main-screen and dialog
 * injection, view models and fragment builders.
 */
package app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.dialog.ActivityInjector;
import app.files.ui.MainActivityInjector;
import app.settings.SettingsComponent;

public abstract class ActivityComponentBase implements MainActivityInjector, ActivityInjector, SettingsComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {
}
