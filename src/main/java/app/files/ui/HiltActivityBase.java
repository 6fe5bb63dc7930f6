package app.files.ui;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import e.p.g0;

/**
 * MainActivity's base: injection is wired in the constructor and runs once a context exists.
 */
public abstract class HiltActivityBase extends e.b.c.n implements g.a.b.b {
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        o(context -> {
            if (!injected) {
                injected = true;
                ((MainActivityInjector) e()).injectMain((MainActivity) this);
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
