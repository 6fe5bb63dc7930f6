// Stands for androidx.room.RoomSQLiteQuery, which it wraps: h is acquire, j bindString, o bindNull,
// p release.
package e.w;

import androidx.room.RoomSQLiteQuery;

public final class q {
    public final RoomSQLiteQuery query;

    private q(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q h(String sql, int argumentCount) {
        return new q(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void j(int index, String value) {
        query.bindString(index, value);
    }

    public void o(int index) {
        query.bindNull(index);
    }

    public void p() {
        query.release();
    }
}
