// Stands for androidx.sqlite.db.SupportSQLiteStatement, which it wraps: o bindNull, j bindString,
// q bindDouble, C bindLong, k executeUpdateDelete.
package e.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void o(int index) {
        statement.bindNull(index);
    }

    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    public void q(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void C(int index, long value) {
        statement.bindLong(index, value);
    }

    public int k() {
        return statement.executeUpdateDelete();
    }
}
