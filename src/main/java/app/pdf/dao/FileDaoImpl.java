/*
 * Maps PdfItem objects to rows of the allFiles table and back. The constructor builds three
 * reusable statements on the given database: a batch insert, a delete keyed by pdfId and a delete
 * of every row. The suspending insert, delete and rename each run one transaction through
 * CoroutinesRoom.execute, while deleteAll runs its transaction on the calling thread.
 * findFilesByName gives a LiveData whose query reruns whenever Room's invalidation tracker reports
 * a change to allFiles. renameRows is the update that both this class and RecentFileDaoImpl use
 * for renames.
 */
package app.pdf.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PdfItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDaoImpl implements FileDao {
    // Shared by every statement, query and transaction below; each adapter is tied to it at
    // construction.
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PdfItem> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PdfItem> deleteAdapter;
    public final SharedSQLiteStatement clearAllFilesStatement;

    public FileDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PdfItem>(database) {

            @Override
            public String createQuery() {
                // The column order here fixes bind positions 1 to 4 in bind. With OR ABORT, a
                // constraint conflict on any row throws, and because insert wraps the batch in one
                // transaction, none of the array is kept.
                return "INSERT OR ABORT INTO `allFiles` (`file_name`,`file_size`,`file_path`,`pdfId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PdfItem pdfItem) {
                String fileName = pdfItem.fileName;
                if (fileName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, fileName);
                }
                // fileSize is a primitive double, so it has no null branch and is always bound.
                statement.bindDouble(2, pdfItem.fileSize);
                String filePath = pdfItem.filePath;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, filePath);
                }
                Integer pdfId = pdfItem.pdfId;
                if (pdfId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pdfId.intValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PdfItem>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `allFiles` WHERE `pdfId` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, PdfItem pdfItem) {
                Integer pdfId = pdfItem.pdfId;
                // Only pdfId picks the row, and the item's other fields are ignored. For a null
                // pdfId the clause becomes "pdfId = NULL", which SQL never treats as true, so
                // nothing is deleted.
                if (pdfId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, pdfId.intValue());
                }
            }
        };
        this.clearAllFilesStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // There is no WHERE clause, so one execution empties the table.
                return "DELETE from allFiles";
            }
        };
    }

    @Override
    public LiveData<List<PdfItem>> findFilesByName(String pattern) {
        // The pattern is bound as given, with no wildcards added, so the caller supplies them.
        // "%report%" matches "Annual Report.pdf" because SQLite's LIKE ignores ASCII case, while
        // "report" matches only a name equal to it apart from case.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM allFiles WHERE file_name LIKE?", 1);
        query.bindString(1, pattern);
        // Observes allFiles only, and false means the callable is not run inside a transaction.
        // Each time the table changes while the LiveData is active, call() runs again on the same
        // bound query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"allFiles"}, false, new Callable<List<PdfItem>>() {
            @Override
            public List<PdfItem> call() {
                Cursor cursor = DBUtil.query(FileDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter; a missing column throws IllegalArgumentException.
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filePath = null;
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        double fileSize = cursor.getDouble(fileSizeIndex);
                        if (!cursor.isNull(filePathIndex)) {
                            filePath = cursor.getString(filePathIndex);
                        }
                        PdfItem pdfItem = new PdfItem(fileName, fileSize, filePath);
                        // The constructor takes only three fields, so pdfId is set afterwards and
                        // stays null for a NULL column.
                        pdfItem.pdfId = cursor.isNull(pdfIdIndex) ? null : Integer.valueOf(cursor.getInt(pdfIdIndex));
                        arrayList.add(pdfItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // query stays bound for every run of call(); only finalize releases it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object delete(final PdfItem pdfItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful() is reached only when the adapter call returns
                // normally, while endTransaction() runs on every path, so a throwing delete is
                // rolled back.
                FileDaoImpl.this.database.beginTransaction();
                try {
                    FileDaoImpl.this.deleteAdapter.handle(pdfItem);
                    FileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final PdfItem[] pdfItems, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same order as delete: the whole array is written inside one transaction, and
                // setTransactionSuccessful() follows only after the last item.
                FileDaoImpl.this.database.beginTransaction();
                try {
                    FileDaoImpl.this.insertAdapter.insert(pdfItems);
                    FileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAll() {
        // Room throws here if this is called inside a suspending transaction, because the method
        // blocks the calling thread instead of suspending.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearAllFilesStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.clearAllFilesStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // Release the shared statement so it can be acquired again
        this.clearAllFilesStatement.release(statement);
    }

    @Override
    public Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation) {
        // Delegates to the shared update, passing this DAO's table name.
        return renameRows(this.database, "allFiles", oldPath, newName, newPath, continuation);
    }

    /**
     * Makes the rows of the given table that name the file at oldPath name the renamed file.
     */
    static Object renameRows(final RoomDatabase database, String table, final String oldPath, final String newName, final String newPath, Continuation<? super Unit> continuation) {
        // Only values go through ? placeholders; the table name is joined into the SQL text
        // because SQL cannot bind identifiers. Every row whose file_path equals oldPath is
        // updated, not just one.
        final String sql = "UPDATE " + table + " SET file_name = ?, file_path = ? WHERE file_path = ?";
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Arguments follow placeholder order: the new name and path fill SET, and
                    // oldPath fills WHERE. With oldPath "/docs/a.pdf", newName "b.pdf" and newPath
                    // "/docs/b.pdf", each row at "/docs/a.pdf" gets those two values. When no row
                    // matches, nothing changes and the transaction still commits.
                    database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[]{newName, newPath, oldPath});
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
