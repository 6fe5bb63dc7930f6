/*
 * componentContext is made on the first onAttach and kept afterwards. getContext returns it, so
 * getContext is null before the first attach, and AllFilesFragment passes it to its divider
 * decoration. generatedComponent builds the FragmentComponentManager on its first call. inject
 * casts the component to AllFilesFragmentInjector, and HiltFragmentBaseCopy overrides inject to
 * cast to another interface for RecentFragment. The view model factory and the layout inflater
 * both go through the same fragment component.
 */
package app.files.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * AllFilesFragment's base: injects the fragment when it is attached, gives it a context that reaches
 * the fragment component, and makes Hilt's factory the default view model factory.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made only once, so a later attach keeps the wrapper built around the
        // first host context.
        if (componentContext == null) {
            // super.getContext is the host context; calling the overridden getContext here would
            // return the still-null field.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        inject();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater together with
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile, and the second check inside the lock makes concurrent first calls
        // build a single manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Injects once; the flag is set first, so a failing injection is not retried.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AllFilesFragmentInjector) generatedComponent()).injectAllFilesFragment((AllFilesFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned with the superclass factory given as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
