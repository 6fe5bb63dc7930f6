// Stands for R8's merged holder of Dagger and Hilt statics: r is Preconditions.checkBuilderRequirement,
// t is Preconditions.checkNotNullFromProvides, D is DefaultViewModelFactories.getActivityFactory.
package f.d.b.c;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import e.p.g0;

public final class a {
    public static <T> void r(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static <T> T t(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }

    public static g0.b D(ComponentActivity activity, g0.b delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)::create;
    }
}
