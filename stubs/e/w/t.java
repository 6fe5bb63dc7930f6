// Stands for androidx.room.SharedSQLiteStatement: a is acquire, c is createQuery, d is release.
package e.w;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import e.y.a.f_2;

public abstract class t extends SharedSQLiteStatement {
    public t(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final f_2 a() {
        return new f_2(acquire());
    }

    public final void d(f_2 statement) {
        release(statement.statement);
    }
}
