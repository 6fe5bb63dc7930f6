// Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager (a final class), which
// it wraps; e is generatedComponent.
package g.a.a.c.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public Object e() {
        return manager.generatedComponent();
    }
}
