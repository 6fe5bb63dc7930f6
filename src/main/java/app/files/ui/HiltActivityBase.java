/*
 * Supplies MainActivity's injection and Hilt's view model factory. The constructor registers a
 * context listener, so injection runs when the activity's context becomes available. The injected
 * flag keeps injection to a single run. The component is cast to MainActivityInjector, and this is
 * cast to MainActivity, so any other subclass fails with a ClassCastException.
 */
package app.files.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MainActivity's base: injection is wired in the constructor and runs once a context exists.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile, so a thread that sees it as non-null outside the lock also sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((MainActivityInjector) generatedComponent()).injectMain((MainActivity) this);
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned with the superclass factory given as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
