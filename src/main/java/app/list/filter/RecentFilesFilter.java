package app.list.filter;

import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel;

import app.pdf.repo.RecentFileRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a query string to the search result of the view model's recent-files repository DAO. Any
 * input that is not a String fails the cast.
 */
public final class RecentFilesFilter implements e.c.a.c.a {
    public final RecentFilesListViewModel viewModel;

    public RecentFilesFilter(RecentFilesListViewModel recentFilesListViewModel) {
        this.viewModel = recentFilesListViewModel;
    }

    @Override
    public final Object a(Object obj) {
        RecentFilesListViewModel this$0 = this.viewModel;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecentFileRepository repository = this$0.repository;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return repository.dao.searchRecentFiles(it);
    }
}
