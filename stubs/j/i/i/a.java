// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name.
package j.i.i;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
