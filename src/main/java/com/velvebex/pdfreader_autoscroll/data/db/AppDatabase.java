package com.velvebex.pdfreader_autoscroll.data.db;

import androidx.room.RoomDatabase;

import app.pdf.dao.FileDao;
import app.pdf.dao.RecentFileDao;

/**
 * The app's Room database, named pdf_reader_auto_scroll_db by AppComponent; Room's builder loads
 * AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao fileDao();

    public abstract RecentFileDao recentFileDao();
}
