// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory; b is its
// ViewModelFactoriesEntryPoint, whose a is getHiltViewModelMap.
package g.a.a.c.b;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

public final class d_2 {
    public interface b extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, i.a.a<e.p.e0>> a();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return (Map) a();
        }
    }
}
