// Stands for androidx.room.RoomDatabase: a assertNotMainThread, b assertNotSuspendingTransaction,
// f inTransaction, j isOpen, l setTransactionSuccessful; g and h begin and end a transaction (the
// library's own internalBeginTransaction and internalEndTransaction are private).
package e.w;

import androidx.room.RoomDatabase;

public abstract class o extends RoomDatabase {
    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final boolean f() {
        return inTransaction();
    }

    public final void g() {
        beginTransaction();
    }

    public final void h() {
        endTransaction();
    }

    public final boolean j() {
        return isOpen();
    }

    public final void l() {
        setTransactionSuccessful();
    }
}
