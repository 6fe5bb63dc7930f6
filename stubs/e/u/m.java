// Stands for R8's merged holder of Room statics: j is Room.databaseBuilder, m is
// CursorUtil.getColumnIndexOrThrow.
package e.u;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class m {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> j(Context context, Class<T> databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }

    public static int m(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
