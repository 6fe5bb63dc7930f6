package app.files.ui;

/**
 * Called with the RecentFragment whose recent files have been loaded.
 */
public interface FilesLoadedCallback {
    void onRecentFilesLoaded(RecentFragment recentFragment);
}
