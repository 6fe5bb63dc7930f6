// Stands for dagger.internal.DoubleCheck; a is reentrantCheck, which is handed the real
// MemoizedSentinel in place of its shrunk stand-in g.b.c.
package g.b;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

public final class a {
    public static Object a(Object currentInstance, Object newInstance) {
        return DoubleCheck.reentrantCheck(currentInstance instanceof c ? new MemoizedSentinel() : currentInstance, newInstance);
    }
}
