package app.dialog;

import e.p.g0;

/**
 * Injection is wired in the constructor, before any context exists.
 */
public abstract class BaseComponentActivity extends e.b.c.n implements g.a.b.b {
    /**
     * volatile makes the double-checked lock in e() publish a fully constructed component to other
     * threads.
     */
    public volatile g.a.a.c.c.a component;
    public boolean injected = false;
    public final Object lock = new Object();

    public BaseComponentActivity() {
        o(new ComponentInjector(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new g.a.a.c.c.a(this);
                }
            }
        }
        return this.component.e();
    }

    @Override
    public g0.b q() {
        return f.d.b.c.a.D(this, super.q());
    }
}
