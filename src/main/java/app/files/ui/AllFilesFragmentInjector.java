package app.files.ui;

/**
 * Implemented by AppComponent's fragment component; HiltFragmentBase injects AllFilesFragment through it.
 */
public interface AllFilesFragmentInjector {
    void injectAllFilesFragment(AllFilesFragment allFilesFragment);
}
