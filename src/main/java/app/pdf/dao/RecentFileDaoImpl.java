/*
 * Stores RecentPdfItem objects in the recent_files table and reads them back. The constructor
 * builds a reusable batch insert and a delete keyed by recentFileId, and insert, delete and rename
 * each run a write transaction through CoroutinesRoom.execute. searchRecentFiles returns a
 * LiveData that reruns on each change to recent_files and keeps its query bound for its whole
 * life. getRecentFilesByName instead reads once while the caller is suspended, then releases its
 * query. rename reuses FileDaoImpl.renameRows with this table's name.
 */
package app.pdf.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.RecentPdfItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentFileDaoImpl implements RecentFileDao {
    /**
     * Shared by the adapters, queries and transactions; each adapter is bound to it at
     * construction.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecentPdfItem> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<RecentPdfItem> deleteAdapter;


    /**
     * Both adapters are built once here and reused by every insert and delete call on this
     * instance.
     */
    public RecentFileDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecentPdfItem>(database) {

            @Override
            public String createQuery() {
                // Bind positions 1 to 4 follow this column list. With OR ABORT, a constraint
                // conflict throws, which ends insert's transaction without marking it successful.
                return "INSERT OR ABORT INTO `recent_files` (`file_name`,`file_size`,`file_path`,`recentFileId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentPdfItem recentPdfItem) {
                String fileName = recentPdfItem.fileName;
                if (fileName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, fileName);
                }
                // fileSize is a primitive double, so no null branch is needed.
                statement.bindDouble(2, recentPdfItem.fileSize);
                String filePath = recentPdfItem.filePath;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, filePath);
                }
                Integer recentFileId = recentPdfItem.recentFileId;
                if (recentFileId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, recentFileId.intValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecentPdfItem>(database) {

            @Override
            public String createQuery() {
                // Only recentFileId picks the row; the item's other fields are ignored.
                return "DELETE FROM `recent_files` WHERE `recentFileId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentPdfItem recentPdfItem) {
                Integer recentFileId = recentPdfItem.recentFileId;
                // With a null recentFileId the clause becomes "recentFileId = NULL", which SQL
                // never treats as true, so nothing is deleted.
                if (recentFileId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, recentFileId.intValue());
                }
            }
        };
    }

    @Override
    public Object insert(final RecentPdfItem[] recentPdfItems, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable as a write on its transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful() follows only after the whole array is written.
                // endTransaction() always runs, so one failing item leaves the entire batch
                // unwritten.
                RecentFileDaoImpl.this.database.beginTransaction();
                try {
                    RecentFileDaoImpl.this.insertAdapter.insert(recentPdfItems);
                    RecentFileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecentFileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final RecentPdfItem recentPdfItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same order as insert: setTransactionSuccessful() only after a normal delete,
                // endTransaction() on every path.
                RecentFileDaoImpl.this.database.beginTransaction();
                try {
                    RecentFileDaoImpl.this.deleteAdapter.handle(recentPdfItem);
                    RecentFileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecentFileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RecentPdfItem>> searchRecentFiles(String pattern) {
        // Rows come highest recentFileId first, so ids 3, 7 and 5 are returned as 7, 5, 3. The
        // pattern is bound unchanged, so the caller adds any % or _ wildcards.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_files WHERE file_name LIKE? ORDER BY recentFileId DESC", 1);
        query.bindString(1, pattern);
        // Watches only recent_files, outside a transaction. Each change while the LiveData is
        // active reruns call() against the same bound query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recent_files"}, false, new Callable<List<RecentPdfItem>>() {
            @Override
            public List<RecentPdfItem> call() {
                Cursor cursor = DBUtil.query(RecentFileDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are found by name, so a reordered SELECT * still maps
                    // correctly; a missing column throws.
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int recentFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentFileId");
                    // Presized from the row count; when nothing matches, the result is an empty
                    // list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filePath = null;
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        double fileSize = cursor.getDouble(fileSizeIndex);
                        if (!cursor.isNull(filePathIndex)) {
                            filePath = cursor.getString(filePathIndex);
                        }
                        RecentPdfItem recentPdfItem = new RecentPdfItem(fileName, fileSize, filePath);
                        // recentFileId is not a constructor argument, so it is set afterwards and
                        // stays null for a NULL column.
                        recentPdfItem.recentFileId = cursor.isNull(recentFileIdIndex) ? null : Integer.valueOf(cursor.getInt(recentFileIdIndex));
                        arrayList.add(recentPdfItem);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if a column lookup throws.
                    cursor.close();
                }
            }

            // Because call() may run many times, the pooled query can go back to Room only when
            // this callable itself is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getRecentFilesByName(String name, Continuation<? super List<RecentPdfItem>> continuation) {
        // An exact match, unlike the LIKE in searchRecentFiles: under SQLite's default comparison,
        // "Report.pdf" does not match "report.pdf". When name is null, "file_name = NULL" is never
        // true, so the result is an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_files WHERE file_name = ?", 1);
        // A null name takes its own binding branch instead of bindString.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // Cancelling the caller's coroutine cancels the query through this signal.
        CancellationSignal cancellationSignal = new CancellationSignal();

        // A local class, so call() can reach the bound query; it runs once for each
        // getRecentFilesByName call.
        class RecentFilesByNameCallable implements Callable<List<RecentPdfItem>> {
            @Override
            public List<RecentPdfItem> call() {
                Cursor cursor = DBUtil.query(RecentFileDaoImpl.this.database, query, false, null);
                try {
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int recentFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentFileId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filePath = null;
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        double fileSize = cursor.getDouble(fileSizeIndex);
                        if (!cursor.isNull(filePathIndex)) {
                            filePath = cursor.getString(filePathIndex);
                        }
                        RecentPdfItem recentPdfItem = new RecentPdfItem(fileName, fileSize, filePath);
                        recentPdfItem.recentFileId = cursor.isNull(recentFileIdIndex) ? null : Integer.valueOf(cursor.getInt(recentFileIdIndex));
                        arrayList.add(recentPdfItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // This query is read once, so it is released in the same finally that closes
                    // the cursor. call() must therefore not run a second time on this instance.
                    query.release();
                }
            }
        }
        RecentFilesByNameCallable callable = new RecentFilesByNameCallable();

        // Inside an open transaction the query runs directly; otherwise on Room's query dispatcher,
        // and the caller is suspended until it finishes.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation) {
        // Runs the same UPDATE as the allFiles rename, applied to recent_files: every row at
        // oldPath gets the new name and path.
        return FileDaoImpl.renameRows(this.database, "recent_files", oldPath, newName, newPath, continuation);
    }
}
