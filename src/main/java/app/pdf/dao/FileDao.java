package app.pdf.dao;

import androidx.lifecycle.LiveData;

import app.model.PdfItem;

import j.g_2;
import j.i.d_2;

import java.util.List;

/**
 * Each call returns either its result or COROUTINE_SUSPENDED, resuming continuation later.
 */
public interface FileDao {

    LiveData<List<PdfItem>> findFilesByName(String query);

    public abstract Object insert(PdfItem[] pdfItems, d_2<? super g_2> continuation);

    public abstract Object delete(PdfItem pdfItem, d_2<? super g_2> continuation);

    void deleteAll();
}
