// Stands for kotlin.Unit under its shrunk name: field a is Unit.INSTANCE.
package j;

import kotlin.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
