/*
 * Supplies the app-wide AppComponent to Hilt through an ApplicationComponentManager whose supplier
 * builds the component around this application. onCreate injects the application before calling
 * super.onCreate. The cast in onCreate requires the concrete application to be a PdfReaderApp, or
 * it throws ClassCastException.
 */
package app;

import androidx.multidex.MultiDexApplication;

import com.velvebex.pdfreader_autoscroll.PdfReaderApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier wraps this application in an ApplicationContextModule, which is the one input
     * AppComponentBuilder requires.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            AppComponent.AppComponentBuilder builder = AppComponent.builder();
            builder.contextModule(new ApplicationContextModule(BaseApplication.this));
            return builder.build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.componentHolder.generatedComponent()).inject((PdfReaderApp) this);
        super.onCreate();
    }
}
