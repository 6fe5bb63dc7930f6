// Stands for androidx.lifecycle.ViewModel under its shrunk name.
package e.p;

import androidx.lifecycle.ViewModel;

public abstract class e0 extends ViewModel {
}
