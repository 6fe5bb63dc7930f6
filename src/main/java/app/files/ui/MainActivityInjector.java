package app.files.ui;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

/**
 * Implemented by AppComponent's activity component; HiltActivityBase injects MainActivity through it.
 */
public interface MainActivityInjector {
    void injectMain(MainActivity mainActivity);
}
