// Stands for dagger.hilt.android.internal.builders.ActivityComponentBuilder under its shrunk name.
package g.a.a.c.a;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface a extends ActivityComponentBuilder {
}
