/*
 * Base activity that gives Hilt a per-activity component. The constructor registers a
 * ComponentInjector, which asks generatedComponent() for the component once the context is
 * available and injects the activity. The component manager is created lazily under lock and then
 * reused, and the view model factory is routed through Hilt.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the double-checked lock in generatedComponent() publish a fully constructed
     * component to other threads.
     */
    public volatile ActivityComponentManager component;
    /**
     * Set by ComponentInjector so injection runs only once per activity.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public BaseComponentActivity() {
        addOnContextAvailableListener(new ComponentInjector(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can also be built from Hilt bindings.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
