package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of a screen with a toolbar and a FrameLayout container.
 */
public final class ContentBinding {
    public final CoordinatorLayout root;
    public final FrameLayout container;
    public final Toolbar toolbar;

    public ContentBinding(CoordinatorLayout root, FrameLayout container, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }
}
