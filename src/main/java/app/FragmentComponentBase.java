package app;

import app.files.ui.AllFilesFragmentInjector;
import app.files.ui.FilesLoadedCallback;

/**
 * Extended by the fragment component nested in AppComponent's activity component.
 */
public abstract class FragmentComponentBase implements AllFilesFragmentInjector, FilesLoadedCallback, g.a.a.c.b.b, g.a.b.a, dagger.hilt.android.components.FragmentComponent {
}
