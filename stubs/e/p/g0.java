// Stands for androidx.lifecycle.ViewModelProvider; b is its Factory.
package e.p;

import androidx.lifecycle.ViewModelProvider;

public final class g0 {
    public interface b extends ViewModelProvider.Factory {
    }
}
