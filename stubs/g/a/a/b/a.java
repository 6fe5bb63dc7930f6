// Stands for dagger.hilt.android.components.ActivityRetainedComponent under its shrunk name.
package g.a.a.b;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface a extends ActivityRetainedComponent {
}
