// Stands for com.google.android.material.tabs.TabLayoutMediator; b is its TabConfigurationStrategy.
package f.d.b.c.b0;

import com.google.android.material.tabs.TabLayoutMediator;

public final class e_2 {
    public interface b extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
