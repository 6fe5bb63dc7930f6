package app.pdf.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;

import app.model.RecentPdfItem;

import e.u.m;
import e.w.i_2;
import e.w.j_2;
import e.w.o;
import e.w.q;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentFileDaoImpl implements RecentFileDao {
    public final o database;
    public final j_2<RecentPdfItem> insertAdapter;
    public final i_2<RecentPdfItem> deleteAdapter;


    public RecentFileDaoImpl(final o database) {
        this.database = database;
        this.insertAdapter = new j_2<RecentPdfItem>(database) {

            @Override
            public String c() {
                // Placeholder order must match the column list: 1 name, 2 size, 3 path, 4
                // recentFileId. OR ABORT fails the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `recent_files` (`file_name`,`file_size`,`file_path`,`recentFileId`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(e.y.a.f_2 statement, RecentPdfItem recentPdfItem) {
                String str = recentPdfItem.fileName;
                if (str == null) {
                    statement.o(1);
                } else {
                    statement.j(1, str);
                }
                statement.q(2, recentPdfItem.fileSize);
                String str2 = recentPdfItem.filePath;
                if (str2 == null) {
                    statement.o(3);
                } else {
                    statement.j(3, str2);
                }
                Integer recentFileId = recentPdfItem.recentFileId;
                if (recentFileId == null) {
                    statement.o(4);
                } else {
                    statement.C(4, recentFileId.intValue());
                }
            }
        };
        this.deleteAdapter = new i_2<RecentPdfItem>(database) {

            @Override
            public String c() {
                // Rows are matched on recentFileId alone; the other fields are ignored.
                return "DELETE FROM `recent_files` WHERE `recentFileId` = ?";
            }

            @Override
            public void e(e.y.a.f_2 statement, RecentPdfItem recentPdfItem) {
                Integer recentFileId = recentPdfItem.recentFileId;
                if (recentFileId == null) {
                    statement.o(1);
                } else {
                    statement.C(1, recentFileId.intValue());
                }
            }
        };
    }

    @Override
    public Object insert(final RecentPdfItem[] recentPdfItems, Continuation<? super Unit> continuation) {
        return e.w.f_2.a(this.database, true, (Callable) new Callable<Unit>() {
            @Override
            public Unit call() {
                // l() follows only after the whole array is written. h() always runs, so one
                // failing item leaves l() skipped for the entire batch.
                RecentFileDaoImpl.this.database.a();
                RecentFileDaoImpl.this.database.g();
                try {
                    RecentFileDaoImpl.this.insertAdapter.g(recentPdfItems);
                    RecentFileDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    RecentFileDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final RecentPdfItem recentPdfItem, Continuation<? super Unit> continuation) {
        return e.w.f_2.a(this.database, true, (Callable) new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same order as insert: l() only after a normal delete, h() on every path.
                RecentFileDaoImpl.this.database.a();
                RecentFileDaoImpl.this.database.g();
                try {
                    RecentFileDaoImpl.this.deleteAdapter.f(recentPdfItem);
                    RecentFileDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    RecentFileDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RecentPdfItem>> searchRecentFiles(String str) {
        // The pattern is bound as given, so callers supply any wildcards. DESC puts the highest
        // recentFileId first, and in SQLite NULL ids sort last.
        final q query = q.h("SELECT * FROM recent_files WHERE file_name LIKE? ORDER BY recentFileId DESC", 1);
        query.j(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recent_files"}, false, new Callable<List<RecentPdfItem>>() {
            @Override
            public List<RecentPdfItem> call() {
                Cursor cursor = e.w.x.b.c(RecentFileDaoImpl.this.database, query, false, null);
                try {
                    int fileNameIndex = m.m(cursor, "file_name");
                    int fileSizeIndex = m.m(cursor, "file_size");
                    int filePathIndex = m.m(cursor, "file_path");
                    int recentFileIdIndex = m.m(cursor, "recentFileId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filePath = null;
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        double fileSize = cursor.getDouble(fileSizeIndex);
                        if (!cursor.isNull(filePathIndex)) {
                            filePath = cursor.getString(filePathIndex);
                        }
                        RecentPdfItem recentPdfItem = new RecentPdfItem(fileName, fileSize, filePath);
                        // The id is set after construction because the constructor takes only
                        // name, size and path.
                        recentPdfItem.recentFileId = cursor.isNull(recentFileIdIndex) ? null : Integer.valueOf(cursor.getInt(recentFileIdIndex));
                        arrayList.add(recentPdfItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is bound once and reused by each run of call(); it is released only here.
            @Override
            public void finalize() {
                query.p();
            }
        });
    }

    @Override
    public Object getRecentFilesByName(String str, Continuation<? super List<RecentPdfItem>> continuation) {
        // Uses = rather than LIKE, so only exact names match, including letter case under SQLite's
        // default comparison.
        final q query = q.h("SELECT * FROM recent_files WHERE file_name = ?", 1);
        // A null name takes its own binding branch instead of j.
        if (str == null) {
            query.o(1);
        } else {
            query.j(1, str);
        }
        // Cancelling the caller's coroutine cancels the query through this signal.
        CancellationSignal cancellationSignal = new CancellationSignal();
        o db = this.database;

        class RecentFilesByNameCallable implements Callable<List<RecentPdfItem>> {
            @Override
            public List<RecentPdfItem> call() {
                Cursor cursor = e.w.x.b.c(RecentFileDaoImpl.this.database, query, false, null);
                try {
                    int fileNameIndex = m.m(cursor, "file_name");
                    int fileSizeIndex = m.m(cursor, "file_size");
                    int filePathIndex = m.m(cursor, "file_path");
                    int recentFileIdIndex = m.m(cursor, "recentFileId");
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
                    // The query is released right after the single read, since this callable runs
                    // once per lookup.
                    query.p();
                }
            }
        }
        RecentFilesByNameCallable callable = new RecentFilesByNameCallable();

        // Inside an open transaction the query runs directly; otherwise on Room's query dispatcher,
        // and the caller is suspended until it finishes.
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation) {
        return FileDaoImpl.renameRows(this.database, "recent_files", oldPath, newName, newPath, continuation);
    }
}
