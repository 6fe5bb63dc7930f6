// Stands for DefaultViewModelFactories.FragmentEntryPoint; a is getHiltInternalFactoryFactory.
package g.a.a.c.b;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface b extends DefaultViewModelFactories.FragmentEntryPoint {
    DefaultViewModelFactories.InternalFactoryFactory a();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }
}
