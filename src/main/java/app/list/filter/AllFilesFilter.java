/*
 * Each call reaches the DAO through viewModel.repository and returns the DAO's LiveData directly,
 * with no filtering or copying of its own. How the query matches file names is decided by
 * findFilesByName.
 */
package app.list.filter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel;

import app.model.PdfItem;
import app.pdf.repo.FileRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a query string to the search result of the view model's repository DAO.
 */
public final class AllFilesFilter implements Function<String, LiveData<List<PdfItem>>> {
    public final AllFilesListViewModel viewModel;

    public AllFilesFilter(AllFilesListViewModel allFilesListViewModel) {
        this.viewModel = allFilesListViewModel;
    }

    @Override
    public final LiveData<List<PdfItem>> apply(String it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        FileRepository repository = viewModel.repository;
        // A null query throws here instead of reaching the DAO.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return repository.dao.findFilesByName(it);
    }
}
