// Stands for androidx.appcompat.app.AppCompatActivity: o is addOnContextAvailableListener, q is
// getDefaultViewModelProviderFactory.
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import e.p.g0;

public class n extends AppCompatActivity {
    public final void o(e.a.f.b listener) {
        addOnContextAvailableListener(listener);
    }

    public g0.b q() {
        return super.getDefaultViewModelProviderFactory()::create;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return q();
    }
}
