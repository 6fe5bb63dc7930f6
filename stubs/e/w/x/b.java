// Stands for androidx.room.util.DBUtil; c is query.
package e.w.x;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import e.w.q;

public final class b {
    public static Cursor c(RoomDatabase database, q query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
