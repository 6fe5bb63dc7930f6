/*
 * Shows the overflow popup for one recent-files row, anchored to the holder's menu button. It
 * inflates recent_fragment_menu and routes the chosen entry to a RecentMenuListener for the same
 * fragment and item.
 */
package app.files.ui;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import app.model.RecentPdfItem;

import com.velvebex.pdfreader_autoscroll.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecentMoreClickListener implements View.OnClickListener {
    public final RecentFragment fragment;
    public final RecentPdfItem item;
    public final RecentFragment.PdfAdapter.PdfViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$pdfItem");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        ImageButton menuButton = holder.menuButton;
        Intrinsics.checkNotNull(menuButton);
        // Taken when the button is clicked, so the value follows moves in the list. It is
        // NO_POSITION (-1) while the holder has no adapter position.
        int position = holder.getAdapterPosition();
        int initialIndex = RecentFragment.initialIndex;
        // The theme wrapper styles the popup with popMenuTheme without changing the activity's own
        // theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getActivity(), R.style.popMenuTheme);
        PopupMenu menu = new PopupMenu(wrapper, menuButton);
        menu.getMenuInflater().inflate(R.menu.recent_fragment_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new RecentMenuListener(fragment, item, position));
        menu.show();
    }

    public RecentMoreClickListener(RecentFragment fragment, RecentPdfItem item, RecentFragment.PdfAdapter.PdfViewHolder holder) {
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
    }
}
