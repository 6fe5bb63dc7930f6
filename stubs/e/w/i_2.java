// Stands for androidx.room.EntityDeletionOrUpdateAdapter: c is createQuery, e is bind, f is handle.
package e.w;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import e.y.a.f_2;

public abstract class i_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new f_2(statement), entity);
    }

    public final int f(T entity) {
        return handle(entity);
    }
}
