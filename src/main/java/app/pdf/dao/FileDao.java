package app.pdf.dao;

import androidx.lifecycle.LiveData;

import app.model.PdfItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each call returns either its result or COROUTINE_SUSPENDED, resuming continuation later.
 */
public interface FileDao {

    LiveData<List<PdfItem>> findFilesByName(String query);

    public abstract Object insert(PdfItem[] pdfItems, Continuation<? super Unit> continuation);

    public abstract Object delete(PdfItem pdfItem, Continuation<? super Unit> continuation);

    void deleteAll();

    /**
     * Makes the rows of the file at oldPath name the renamed file.
     */
    Object rename(String oldPath, String newName, String newPath, Continuation<? super Unit> continuation);
}
