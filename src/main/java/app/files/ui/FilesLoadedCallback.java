package app.files.ui;

/**
 * Implemented by AppComponent's fragment component; HiltFragmentBaseCopy injects RecentFragment through it.
 */
public interface FilesLoadedCallback {
    void injectRecentFragment(RecentFragment recentFragment);
}
