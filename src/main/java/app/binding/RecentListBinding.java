/*
 * Groups the root layout and recycler view of the recent-files list in one immutable holder that
 * callers read through its final fields.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentListBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public RecentListBinding(RelativeLayout root, RecyclerView recyclerView, TextView emptyList) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
