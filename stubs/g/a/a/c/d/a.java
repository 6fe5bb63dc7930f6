// Stands for dagger.hilt.android.internal.modules.ApplicationContextModule (a final class), which it
// wraps; a is the application context that the module provides.
package g.a.a.c.d;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class a {
    public final Context a;

    public a(Context context) {
        this.a = ApplicationContextModule_ProvideContextFactory.provideContext(new ApplicationContextModule(context));
    }
}
