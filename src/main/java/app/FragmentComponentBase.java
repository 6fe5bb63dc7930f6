/*
 * Fragment-level component type, combining the AllFilesFragmentInjector and FilesLoadedCallback
 * interfaces with the fragment view-model factory entry point.
 */
package app;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.files.ui.AllFilesFragmentInjector;
import app.files.ui.FilesLoadedCallback;

public abstract class FragmentComponentBase implements AllFilesFragmentInjector, FilesLoadedCallback, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
}
