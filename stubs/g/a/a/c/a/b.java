// Stands for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder under its shrunk name.
package g.a.a.c.a;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface b extends ActivityRetainedComponentBuilder {
}
