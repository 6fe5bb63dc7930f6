// Stands for dagger.hilt.internal.GeneratedComponent under its shrunk name.
package g.a.b;

import dagger.hilt.internal.GeneratedComponent;

public interface a extends GeneratedComponent {
}
