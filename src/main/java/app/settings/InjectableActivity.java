package app.settings;

import e.b.c.n;
import e.p.g0;

public abstract class InjectableActivity extends n implements g.a.b.b {
    /**
     * Volatile so the unlocked first check sees a fully built manager.
     */
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registers the injector during construction; it fires once a context exists.
        o(new ActivityInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so concurrent callers create only one manager.
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public g0.b q() {
        return f.d.b.c.a.D(this, super.q());
    }
}
