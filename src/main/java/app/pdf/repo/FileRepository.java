package app.pdf.repo;

import app.pdf.dao.FileDao;

import j.k.b.f_2;

/**
 * Holds a FileDao and exposes it through dao; it adds no other logic.
 */
public final class FileRepository {

    public final FileDao dao;

    public FileRepository(FileDao fileDao) {
        f_2.d(fileDao, "pdfItemDao");
        this.dao = fileDao;
    }
}
