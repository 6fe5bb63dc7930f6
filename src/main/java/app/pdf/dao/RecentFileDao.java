/*
 * Declares data access for recent PDF files: a suspending insert, delete, exact-name lookup and
 * rename, plus a pattern search returned as LiveData. RecentFileDaoImpl implements each against
 * the recent_files table.
 */
package app.pdf.dao;

import androidx.lifecycle.LiveData;

import app.model.RecentPdfItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RecentFileDao {
    public abstract Object insert(RecentPdfItem[] recentPdfItems, Continuation<? super Unit> continuation);

    public abstract Object delete(RecentPdfItem recentPdfItem, Continuation<? super Unit> continuation);

    LiveData<List<RecentPdfItem>> searchRecentFiles(String pattern);

    Object getRecentFilesByName(String name, Continuation<? super List<RecentPdfItem>> continuation);

    /**
     * Makes the rows of the file at oldPath name the renamed file.
     */
    Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation);
}
