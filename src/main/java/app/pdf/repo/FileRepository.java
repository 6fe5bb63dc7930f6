package app.pdf.repo;

import app.model.PdfItem;
import app.pdf.dao.FileDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import j.k.b.f_2;

/**
 * Holds a FileDao and exposes it through dao; the scan replaces the stored files through
 * deleteFiles and addFiles.
 */
public final class FileRepository {

    public final FileDao dao;

    public FileRepository(FileDao fileDao) {
        f_2.d(fileDao, "pdfItemDao");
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
