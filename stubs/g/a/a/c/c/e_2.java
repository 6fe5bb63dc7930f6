// Stands for dagger.hilt.android.internal.managers.ComponentSupplier; a is get.
package g.a.a.c.c;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public interface e_2 extends ComponentSupplier {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
