package app.pdf.repo;

import app.model.PdfItem;
import app.pdf.dao.FileDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a FileDao and exposes it through dao; the scan replaces the stored files through
 * deleteFiles and addFiles.
 */
public final class FileRepository {

    public final FileDao dao;

    public FileRepository(FileDao fileDao) {
        Intrinsics.checkNotNullParameter(fileDao, "pdfItemDao");
        this.dao = fileDao;
    }

    public final void deleteFiles() {
        dao.deleteAll();
    }

    // Suspends until the files are stored.
    public final Object addFiles(PdfItem[] pdfItems, Continuation<? super Unit> continuation) {
        return dao.insert(pdfItems, continuation);
    }
}
