package app.files.ui;

/**
 * RecentFragment's base: HiltFragmentBase, injecting through the recent fragment's injector.
 */
public abstract class HiltFragmentBaseCopy extends HiltFragmentBase {
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FilesLoadedCallback) generatedComponent()).injectRecentFragment((RecentFragment) this);
        }
    }
}
