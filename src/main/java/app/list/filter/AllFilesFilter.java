package app.list.filter;

import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel;

import app.pdf.repo.FileRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a query string to the search result of the view model's repository DAO. Any input that is
 * not a String fails the cast.
 */
public final class AllFilesFilter implements e.c.a.c.a {
    public final AllFilesListViewModel viewModel;

    public AllFilesFilter(AllFilesListViewModel allFilesListViewModel) {
        this.viewModel = allFilesListViewModel;
    }

    @Override
    public final Object a(Object obj) {
        AllFilesListViewModel this$0 = this.viewModel;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FileRepository repository = this$0.repository;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return repository.dao.findFilesByName(it);
    }
}
