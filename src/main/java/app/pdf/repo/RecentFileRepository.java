package app.pdf.repo;

import app.model.RecentPdfItem;

import app.pdf.dao.RecentFileDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

public final class RecentFileRepository {

    public final RecentFileDao dao;

    public RecentFileRepository(RecentFileDao fileDao) {
        Intrinsics.checkNotNullParameter(fileDao, "pdfItemDao");
        this.dao = fileDao;
    }

    /**
     * Wraps the item in a one-element array. A suspended insert passes COROUTINE_SUSPENDED up;
     * otherwise Unit.INSTANCE is returned whatever the dao gave back.
     */
    public final Object insertRecentFile(RecentPdfItem recentPdfItem, Continuation<? super Unit> continuation) {
        Object insert = this.dao.insert(new RecentPdfItem[]{recentPdfItem}, continuation);
        if (insert == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return insert;
        }
        return Unit.INSTANCE;
    }

    public final Object getRecentFilesByName(String name, Continuation<? super List<RecentPdfItem>> continuation) {
        return this.dao.getRecentFilesByName(name, continuation);
    }
}
