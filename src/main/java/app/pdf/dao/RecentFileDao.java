package app.pdf.dao;

import androidx.lifecycle.LiveData;

import app.model.RecentPdfItem;

import j.g_2;
import j.i.d_2;

import java.util.List;

public interface RecentFileDao {
    public abstract Object insert(RecentPdfItem[] recentPdfItems, d_2<? super g_2> continuation);

    public abstract Object delete(RecentPdfItem recentPdfItem, d_2<? super g_2> continuation);

    /**
     * Emits recent files whose name matches a LIKE pattern, highest recentFileId first.
     */
    LiveData<List<RecentPdfItem>> searchRecentFiles(String str);

    /**
     * Exact-name lookup; returns the list or COROUTINE_SUSPENDED.
     */
    Object getRecentFilesByName(String str, d_2<? super List<RecentPdfItem>> continuation);
}
