/*
 * Inflates the settings activity layout and keeps its root coordinator layout, the frame used as
 * container and the toolbar together in one holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velvebex.pdfreader_autoscroll.R;

public final class ContentBinding {
    public final CoordinatorLayout root;
    public final FrameLayout container;
    public final Toolbar toolbar;

    public ContentBinding(CoordinatorLayout root, FrameLayout container, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place root itself. The
     * cast throws ClassCastException if the layout's root is not a CoordinatorLayout, and an id
     * absent from the layout leaves that field null.
     */
    public static ContentBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_setting, null, false);
        return new ContentBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.toolbar));
    }
}
