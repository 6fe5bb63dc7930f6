/*
 * Wires the app's dependencies as a tree of Hilt components. The outer AppComponent owns the
 * application context module and lazily caches one Room database and one FileRepository. Nested
 * inner classes for the retained-activity, activity, fragment and view-model scopes reach that
 * shared state through their enclosing instances. Control flows downward through builders:
 * retainedComponentBuilder yields an ActivityRetainedComponent, whose activityComponentBuilder
 * yields an ActivityComponent, whose fragmentComponentBuilder yields a FragmentComponent. View
 * models are built by looking up a class name in ViewModelComponent's map and calling the matching
 * indexed provider. SharedPreferences and RecentFileRepository are fetched or made fresh on every
 * request.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvebex.pdfreader_autoscroll.PdfReaderApp;
import com.velvebex.pdfreader_autoscroll.data.db.AppDatabase;
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;
import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel;
import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel;
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivityViewModel;
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import app.files.ui.AllFilesFragment;
import app.files.ui.RecentFragment;

import app.pdf.dao.FileDao;
import app.pdf.dao.RecentFileDao;
import app.pdf.repo.FileRepository;
import app.pdf.repo.RecentFileRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponent extends AppComponentBase {
    /**
     * Source of the application Context and Application for every provider in this tree;
     * AppComponentBuilder.build refuses to create the component without it.
     */
    public final ApplicationContextModule appModule;
    // Lazily created singletons; the sentinel marks a holder that is not yet initialized.
    public volatile Object databaseHolder = new MemoizedSentinel();
    public volatile Object repositoryHolder = new MemoizedSentinel();

    public AppComponent(ApplicationContextModule appModule, ModuleMarker moduleMarker) {
        this.appModule = appModule;
    }

    /**
     * Not cached here: each call asks the context again. Every activity and fragment injector
     * below calls this, so all of them read the same preferences.
     */
    public static SharedPreferences providePreferences(AppComponent appComponent) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
        Preconditions.checkNotNullFromProvides(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Every caller must use this same file name to see the same stored settings.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pdf_reader_app_pref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    /**
     * Returns the one FileRepository shared by the whole app, using double-checked locking on
     * repositoryHolder. A thread that sees the sentinel locks that sentinel object, so all racing
     * threads wait on the same lock. The second read inside the lock is needed because another
     * thread may have stored the repository while this one waited. Building the repository first
     * calls provideDatabase, so the first call may also create the database.
     */
    public static FileRepository provideFileRepository(AppComponent appComponent) {
        Object current;
        Object instance = appComponent.repositoryHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                current = appComponent.repositoryHolder;
                if (current instanceof MemoizedSentinel) {
                    AppDatabase database = appComponent.provideDatabase();
                    Intrinsics.checkNotNullParameter(database, "database");
                    FileDao fileDao = database.fileDao();
                    Preconditions.checkNotNullFromProvides(fileDao);
                    Object fileRepository = new FileRepository(fileDao);
                    // Fails if repositoryHolder was already set to a different object during
                    // creation, which only a recursive call back into this provider could cause.
                    DoubleCheck.reentrantCheck(appComponent.repositoryHolder, fileRepository);
                    // Publishing through the volatile field lets later callers skip the lock
                    // entirely.
                    appComponent.repositoryHolder = fileRepository;
                    current = fileRepository;
                }
            }
            instance = current;
        }
        return (FileRepository) instance;
    }

    /**
     * Same double-checked scheme as provideFileRepository, caching one Room database per
     * AppComponent; every DAO and repository in this tree comes from this single instance.
     */
    public final AppDatabase provideDatabase() {
        Object current;
        Object instance = this.databaseHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                current = this.databaseHolder;
                if (current instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The name given here is the database file Room uses, so changing it leaves
                    // data stored under the old name unread.
                    AppDatabase roomDatabase = Room.databaseBuilder(context, AppDatabase.class, "pdf_reader_auto_scroll_db").build();
                    Intrinsics.checkNotNullExpressionValue(roomDatabase, "databaseBuilder(\n            context,AppDatabase::class.java,Constants.DATABASE_NAME).build()");
                    current = roomDatabase;
                    DoubleCheck.reentrantCheck(this.databaseHolder, current);
                    this.databaseHolder = current;
                }
            }
            instance = current;
        }
        return (AppDatabase) instance;
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder(null);
    }

    /**
     * Empty: the application takes no injected fields, but BaseApplication.onCreate still calls
     * this before super.onCreate.
     */
    @Override
    public void inject(PdfReaderApp pdfReaderApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build makes a new ActivityRetainedComponent
        // with its own lifecycle holder.
        return new ServiceComponentBuilder(null);
    }

    public final class ActivityRetainedComponent extends ActivityRetainedBase {
        /**
         * Holds this retained component's single ActivityRetainedLifecycle once it exists, using
         * the same sentinel scheme as the holders in AppComponent.
         */
        public volatile Object holder = new MemoizedSentinel();

        public ActivityRetainedComponent(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object current;
            Object instance = this.holder;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    current = this.holder;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.holder, current);
                        this.holder = current;
                    }
                }
                instance = current;
            }
            return (ActivityRetainedLifecycle) instance;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call; a non-null activity must be given to it before build.
            return new ActivityRetainedBuilderImpl(null);
        }

        public final class ViewModelComponent extends ViewModelComponentBase {
            public volatile Provider<AllFilesListViewModel> allFilesProvider;
            public volatile Provider<PdfActivityViewModel> pdfProvider;
            public volatile Provider<RecentFilesListViewModel> recentProvider;

            public ViewModelComponent(SavedStateHandle savedStateHandle) {
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Keys are fully qualified class names and must match the set built in
                // ActivityComponent.getHiltInternalFactoryFactory. The caching below is
                // unsynchronized, so concurrent first calls may each create a provider.
                MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(3);
                // Each provider is made once and kept in its volatile field. The index it is given
                // selects the view model in IndexedViewModelProvider.get: AllFilesListViewModel
                // pairs with 0, PdfActivityViewModel with 1 and RecentFilesListViewModel with 2.
                // Changing a key or an index here without changing the other sends a lookup to the
                // wrong view model.
                Provider<AllFilesListViewModel> provider = this.allFilesProvider;
                if (provider == null) {
                    provider = new IndexedViewModelProvider(0);
                    this.allFilesProvider = provider;
                }
                mapBuilder.put("com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel", (Provider) provider);
                Provider<PdfActivityViewModel> provider2 = this.pdfProvider;
                if (provider2 == null) {
                    provider2 = new IndexedViewModelProvider(1);
                    this.pdfProvider = provider2;
                }
                mapBuilder.put("com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivityViewModel", (Provider) provider2);
                Provider<RecentFilesListViewModel> provider3 = this.recentProvider;
                if (provider3 == null) {
                    provider3 = new IndexedViewModelProvider(2);
                    this.recentProvider = provider3;
                }
                mapBuilder.put("com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel", (Provider) provider3);
                // Each call returns a new map, though the providers inside it are reused.
                return mapBuilder.build();
            }

            /**
             * Not cached: every call wraps the shared database's recent-file DAO in a new
             * RecentFileRepository, so each view model gets its own repository object.
             */
            public final RecentFileRepository provideRecentRepository() {
                AppDatabase database = AppComponent.this.provideDatabase();
                Intrinsics.checkNotNullParameter(database, "database");
                RecentFileDao recentFileDao = database.recentFileDao();
                Preconditions.checkNotNullFromProvides(recentFileDao);
                return new RecentFileRepository(recentFileDao);
            }

            // Creates the view model selected by its index.
            public final class IndexedViewModelProvider<T> implements Provider<T> {
                /**
                 * Fixed at construction; only 0, 1 and 2 lead to a view model, and any other value
                 * makes get throw.
                 */
                public final int viewModelId;

                /**
                 * Every call builds a new view model. Indices 0 and 1 receive the app-wide
                 * FileRepository plus a fresh RecentFileRepository, while index 2 receives only
                 * the latter. An index outside 0 to 2 throws an AssertionError carrying that
                 * index.
                 */
                @Override
                public T get() {
                    if (this.viewModelId == 0) {
                        return (T) new AllFilesListViewModel(AppComponent.provideFileRepository(ViewModelComponent.this.getActivityRetained().getAppComponent()), ViewModelComponent.this.provideRecentRepository());
                    }
                    if (this.viewModelId == 1) {
                        return (T) new PdfActivityViewModel(AppComponent.provideFileRepository(ViewModelComponent.this.getActivityRetained().getAppComponent()), ViewModelComponent.this.provideRecentRepository());
                    }
                    if (this.viewModelId == 2) {
                        return (T) new RecentFilesListViewModel(ViewModelComponent.this.provideRecentRepository());
                    }
                    throw new AssertionError(this.viewModelId);
                }

                public IndexedViewModelProvider(int viewModelId) {
                    this.viewModelId = viewModelId;
                }
            }

            /**
             * Path from the view-model scope back to the enclosing retained component, and through
             * it to the AppComponent.
             */
            final ActivityRetainedComponent getActivityRetained() {
                return ActivityRetainedComponent.this;
            }
        }

        public final class ActivityRetainedBuilder implements ViewModelComponentBuilder {
            /**
             * Must be set through savedStateHandle before build; it is the only required input.
             */
            public SavedStateHandle savedStateHandle;

            public ActivityRetainedBuilder(ModuleMarker moduleMarker) {
            }

            @Override
            public ActivityRetainedBuilder savedStateHandle(SavedStateHandle handle) {
                // Rejects null here with a NullPointerException rather than failing later at
                // build.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Throws if savedStateHandle was never called, so no component is produced without
                // one.
                Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
                return new ViewModelComponent(this.savedStateHandle);
            }
        }

        public final class ActivityComponent extends ActivityComponentBase {
            public ActivityComponent(Activity activity) {
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Builds a fresh factory on every call from the application, the set of view-model
                // class names that may be created, and a new view-model builder. The three names
                // must match the keys of getHiltViewModelMap.
                Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.appModule);
                Preconditions.checkNotNullFromProvides(applicationContext);
                ArrayList<String> list = new ArrayList<>(3);
                list.add("com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel");
                list.add("com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivityViewModel");
                list.add("com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel");
                // With three entries the last branch is taken, giving an unmodifiable HashSet; the
                // other branches cover an empty or a one-item list.
                Set<String> set = list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                // Whoever uses this builder must set a SavedStateHandle on it before build, or
                // build throws.
                ActivityRetainedBuilder viewModelBuilder = new ActivityRetainedBuilder(null);
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, viewModelBuilder);
            }

            @Override
            public void injectSettings(SettingActivity settingActivity) {
                settingActivity.sharedPrefs = AppComponent.providePreferences(AppComponent.this);
            }

            @Override
            public void injectMain(MainActivity mainActivity) {
                mainActivity.sharedPref = AppComponent.providePreferences(AppComponent.this);
                // This is the same FileRepository instance that every other caller receives.
                mainActivity.pdfItemRepository = AppComponent.provideFileRepository(AppComponent.this);
            }

            @Override
            public void inject(PdfActivity pdfActivity) {
                pdfActivity.sharedPrefs = AppComponent.providePreferences(AppComponent.this);
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                // New builder per call; a non-null fragment must be given before build.
                return new FragmentComponentBuilder(null);
            }

            public final class FragmentComponent extends FragmentComponentBase {
                public FragmentComponent(Fragment fragment) {
                }

                @Override
                public void injectAllFilesFragment(AllFilesFragment allFilesFragment) {
                    allFilesFragment.prefs = AppComponent.providePreferences(AppComponent.this);
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the enclosing activity, so fragments see the same view-model
                    // names and application as their activity.
                    return ActivityComponent.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectRecentFragment(RecentFragment recentFragment) {
                }
            }

            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilder(ModuleMarker moduleMarker) {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // Null is rejected at once with a NullPointerException.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                    return new FragmentComponent(this.fragment);
                }
            }
        }

        public final class ActivityRetainedBuilderImpl implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityRetainedBuilderImpl(ModuleMarker moduleMarker) {
            }

            @Override
            public ActivityRetainedBuilderImpl activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(this.activity, Activity.class);
                return new ActivityComponent(this.activity);
            }
        }

        final AppComponent getAppComponent() {
            return AppComponent.this;
        }
    }

    public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
        public ServiceComponentBuilder(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(null);
        }
    }

    /**
     * Starting point for the whole tree; contextModule must be called before build.
     */
    public static final class AppComponentBuilder {
        public ApplicationContextModule contextModule;

        public AppComponentBuilder(ModuleMarker moduleMarker) {
        }

        public AppComponentBuilder contextModule(ApplicationContextModule contextModule) {
            // No null check here; a missing or null module is caught by build instead.
            this.contextModule = contextModule;
            return this;
        }

        public AppComponentBase build() {
            // Throws if contextModule was never set, since every provider in the tree needs the
            // context.
            Preconditions.checkBuilderRequirement(this.contextModule, ApplicationContextModule.class);
            return new AppComponent(this.contextModule, null);
        }
    }
}
