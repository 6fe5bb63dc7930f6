package app.pdf.repo;

import app.model.RecentPdfItem;

import app.pdf.dao.RecentFileDao;

import j.g_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.k.b.f_2;

import java.util.List;

public final class RecentFileRepository {

    public final RecentFileDao dao;

    public RecentFileRepository(RecentFileDao fileDao) {
        f_2.d(fileDao, "pdfItemDao");
        this.dao = fileDao;
    }

    /**
     * Wraps the item in a one-element array. A suspended insert passes COROUTINE_SUSPENDED up;
     * otherwise g_2.a is returned whatever the dao gave back.
     */
    public final Object insertRecentFile(RecentPdfItem recentPdfItem, Continuation<? super Unit> continuation) {
        Object insert = this.dao.insert(new RecentPdfItem[]{recentPdfItem}, continuation);
        if (insert == j.i.i.a.COROUTINE_SUSPENDED) {
            return insert;
        }
        return g_2.a;
    }

    public final Object getRecentFilesByName(String str, Continuation<? super List<RecentPdfItem>> continuation) {
        return this.dao.getRecentFilesByName(str, continuation);
    }
}
