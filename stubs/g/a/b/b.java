// Stands for dagger.hilt.internal.GeneratedComponentManager; e is generatedComponent.
package g.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
