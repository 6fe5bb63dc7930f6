// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager; a is its
// FragmentComponentBuilderEntryPoint, whose e is fragmentComponentBuilder.
package g.a.a.c.c;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class f_2 {
    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        g.a.a.c.a.c e();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return e();
        }
    }
}
