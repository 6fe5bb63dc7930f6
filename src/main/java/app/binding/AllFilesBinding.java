/*
 * Groups the root layout and recycler view of a file-list screen in one immutable holder, so code
 * reaches both views through a single reference.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AllFilesBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public AllFilesBinding(RelativeLayout root, RecyclerView recyclerView, TextView emptyList) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
