/*
 * Every query goes through viewModel.repository to the DAO's searchRecentFiles, and that LiveData
 * is handed back unchanged. Matching rules and result order come from the DAO, not from this
 * class.
 */
package app.list.filter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel;

import app.model.RecentPdfItem;
import app.pdf.repo.RecentFileRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a query string to the search result of the view model's recent-files repository DAO.
 */
public final class RecentFilesFilter implements Function<String, LiveData<List<RecentPdfItem>>> {
    public final RecentFilesListViewModel viewModel;

    public RecentFilesFilter(RecentFilesListViewModel recentFilesListViewModel) {
        this.viewModel = recentFilesListViewModel;
    }

    @Override
    public final LiveData<List<RecentPdfItem>> apply(String it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        RecentFileRepository repository = viewModel.repository;
        // A null query throws here before any database call.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return repository.dao.searchRecentFiles(it);
    }
}
