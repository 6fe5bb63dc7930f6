package app.pdf.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import app.model.PdfItem;

import e.u.m;
import e.w.i_2;
import e.w.j_2;
import e.w.o;
import e.w.q;
import e.w.t;
import e.y.a.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDaoImpl implements FileDao {
    public final o database;
    public final j_2<PdfItem> insertAdapter;
    public final i_2<PdfItem> deleteAdapter;
    public final t clearAllFilesStatement;

    public FileDaoImpl(final o database) {
        this.database = database;
        this.insertAdapter = new j_2<PdfItem>(database) {

            @Override
            public String c() {
                // Placeholder order must match this column list: 1 name, 2 size, 3 path, 4 pdfId.
                // OR ABORT fails the statement on a constraint conflict rather than replacing the
                // row.
                return "INSERT OR ABORT INTO `allFiles` (`file_name`,`file_size`,`file_path`,`pdfId`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(f_2 statement, PdfItem pdfItem) {
                String str = pdfItem.fileName;
                if (str == null) {
                    statement.o(1);
                } else {
                    statement.j(1, str);
                }
                statement.q(2, pdfItem.fileSize);
                String str2 = pdfItem.filePath;
                if (str2 == null) {
                    statement.o(3);
                } else {
                    statement.j(3, str2);
                }
                Integer pdfId = pdfItem.pdfId;
                if (pdfId == null) {
                    statement.o(4);
                } else {
                    statement.C(4, pdfId.intValue());
                }
            }
        };
        this.deleteAdapter = new i_2<PdfItem>(database) {

            @Override
            public String c() {
                // Rows are matched on pdfId alone; the item's other fields are ignored.
                return "DELETE FROM `allFiles` WHERE `pdfId` = ?";
            }


            @Override
            public void e(f_2 statement, PdfItem pdfItem) {
                Integer pdfId = pdfItem.pdfId;
                if (pdfId == null) {
                    statement.o(1);
                } else {
                    statement.C(1, pdfId.intValue());
                }
            }
        };
        this.clearAllFilesStatement = new t(database) {

            @Override
            public String c() {
                return "DELETE from allFiles";
            }
        };
    }

    @Override
    public LiveData<List<PdfItem>> findFilesByName(String str) {
        // The argument is used as the LIKE pattern unchanged, so callers add any % wildcards;
        // without them only whole names match.
        final q query = q.h("SELECT * FROM allFiles WHERE file_name LIKE?", 1);
        query.j(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"allFiles"}, false, new Callable<List<PdfItem>>() {
            @Override
            public List<PdfItem> call() {
                Cursor cursor = e.w.x.b.c(FileDaoImpl.this.database, query, false, null);
                try {
                    int fileNameIndex = m.m(cursor, "file_name");
                    int fileSizeIndex = m.m(cursor, "file_size");
                    int filePathIndex = m.m(cursor, "file_path");
                    int pdfIdIndex = m.m(cursor, "pdfId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filePath = null;
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        double fileSize = cursor.getDouble(fileSizeIndex);
                        if (!cursor.isNull(filePathIndex)) {
                            filePath = cursor.getString(filePathIndex);
                        }
                        // pdfId is set after construction because the constructor takes only name,
                        // size and path.
                        PdfItem pdfItem = new PdfItem(fileName, fileSize, filePath);
                        pdfItem.pdfId = cursor.isNull(pdfIdIndex) ? null : Integer.valueOf(cursor.getInt(pdfIdIndex));
                        arrayList.add(pdfItem);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a column read throws.
                    cursor.close();
                }
            }

            // query stays bound for every run of call(); only finalize releases it, through p().
            @Override
            public void finalize() {
                query.p();
            }
        });
    }

    @Override
    public Object delete(final PdfItem pdfItem, Continuation<? super Unit> continuation) {
        return e.w.f_2.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // l() is reached only when the adapter call returns normally, while h() runs on
                // every path, so a throwing delete leaves l() skipped.
                FileDaoImpl.this.database.a();
                FileDaoImpl.this.database.g();
                try {
                    FileDaoImpl.this.deleteAdapter.f(pdfItem);
                    FileDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    FileDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final PdfItem[] pdfItems, Continuation<? super Unit> continuation) {
        return e.w.f_2.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same order as delete: the whole array is written between g() and h(), and l()
                // follows only after the last item.
                FileDaoImpl.this.database.a();
                FileDaoImpl.this.database.g();
                try {
                    FileDaoImpl.this.insertAdapter.g(pdfItems);
                    FileDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    FileDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAll() {
        // Runs synchronously on the caller's thread, unlike insert and delete.
        this.database.b();
        f_2 statement = this.clearAllFilesStatement.a();
        o db = this.database;
        db.a();
        db.g();
        try {
            statement.k();
            this.database.l();
        } catch (Throwable throwable) {
            this.database.h();
            this.clearAllFilesStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // Release the shared statement so it can be acquired again
        t clearStatement = this.clearAllFilesStatement;
        clearStatement.d(statement);
    }

    @Override
    public Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation) {
        return renameRows(this.database, "allFiles", oldPath, newName, newPath, continuation);
    }

    /**
     * Makes the rows of the given table that name the file at oldPath name the renamed file.
     */
    static Object renameRows(final RoomDatabase database, String table, final String oldPath, final String newName, final String newPath, Continuation<? super Unit> continuation) {
        final String sql = "UPDATE " + table + " SET file_name = ?, file_path = ? WHERE file_path = ?";
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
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
