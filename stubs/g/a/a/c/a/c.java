// Stands for dagger.hilt.android.internal.builders.FragmentComponentBuilder under its shrunk name.
package g.a.a.c.a;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface c extends FragmentComponentBuilder {
}
