// Stands for androidx.lifecycle.Observer; a is onChanged.
package e.p;

import androidx.lifecycle.Observer;

public interface v<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
