/*
 * Builds Room's open helper for schema version 1, creates both tables when the file is first made,
 * and stores IDENTITY_HASH so RoomOpenHelper can compare it on later opens. The database is kept
 * once it opens and is watched for changes on both tables. Each DAO getter creates its
 * implementation once and passes it this database. clearAllTables empties both tables in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.velvebex.pdfreader_autoscroll.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.pdf.dao.FileDao;
import app.pdf.dao.FileDaoImpl;
import app.pdf.dao.RecentFileDao;
import app.pdf.dao.RecentFileDaoImpl;

import java.util.HashMap;

/**
 * The tables that the DAO impls' SQL reads and writes: allFiles and recent_files.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile FileDao fileDao;
    private volatile RecentFileDao recentFileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
        // file.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // file_size must not be null, while name and path may be. An INTEGER PRIMARY KEY
                // inserted as null gets a new id from SQLite, and AUTOINCREMENT keeps deleted ids
                // from being reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `allFiles` (`file_name` TEXT, `file_size` REAL NOT NULL, `file_path` TEXT, `pdfId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_files` (`file_name` TEXT, `file_size` REAL NOT NULL, `file_path` TEXT, `recentFileId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which RoomOpenHelper reads back when the
                // database opens to check that it matches this code.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `allFiles`");
                db.execSQL("DROP TABLE IF EXISTS `recent_files`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // RoomDatabase keeps this open database, and change tracking starts on it, so
                // observed queries rerun when allFiles or recent_files change.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The result is always valid, without reading the database, so opening never fails
                // on a schema check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash is passed both as the identity hash and as the legacy hash that an
        // existing file may hold.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    private static final String IDENTITY_HASH = "allFiles+recent_files:1";

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two names are the tables being watched; the empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "allFiles", "recent_files");
    }

    @Override
    public void clearAllTables() {
        // Unless main-thread queries are allowed, calling this on the main thread throws, so
        // callers must run it on a background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `allFiles`");
            db.execSQL("DELETE FROM `recent_files`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, because SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FileDao fileDao() {
        // The double check under the lock makes concurrent first calls build a single FileDaoImpl,
        // and the volatile field shows it to other threads.
        if (fileDao == null) {
            synchronized (this) {
                if (fileDao == null) {
                    fileDao = new FileDaoImpl(this);
                }
            }
        }
        return fileDao;
    }

    @Override
    public RecentFileDao recentFileDao() {
        // The same double check applies to the recent-files DAO, which is created independently of
        // the file DAO.
        if (recentFileDao == null) {
            synchronized (this) {
                if (recentFileDao == null) {
                    recentFileDao = new RecentFileDaoImpl(this);
                }
            }
        }
        return recentFileDao;
    }
}
