// Stands for dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its shrunk name.
package g.a.a.c.a;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface d_2 extends ViewModelComponentBuilder {
}
