/*
 * Shows the overflow popup for one all-files row. The popup is anchored to the row's menu button
 * and themed with popMenuTheme. Picking an entry goes to an AllFilesMenuListener built with the
 * same fragment and item.
 */
package app.files.ui;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import app.model.PdfItem;

import com.velvebex.pdfreader_autoscroll.R;

import kotlin.jvm.internal.Intrinsics;

public final class AllFilesMoreClickListener implements View.OnClickListener {
    public final AllFilesFragment fragment;
    public final PdfItem item;
    public final AllFilesFragment.FilesAdapter.FileViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$pdfItem");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        ImageButton menuButton = holder.menuButton;
        // A holder without a menu button makes this throw before any popup is built.
        Intrinsics.checkNotNull(menuButton);
        // Read at click time, so the value reflects later list changes. RecyclerView returns
        // NO_POSITION (-1) while the holder has no adapter position.
        int position = holder.getAdapterPosition();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getActivity(), R.style.popMenuTheme);
        PopupMenu menu = new PopupMenu(wrapper, menuButton);
        menu.getMenuInflater().inflate(R.menu.all_files_fragment_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new AllFilesMenuListener(fragment, item, position));
        menu.show();
    }

    public AllFilesMoreClickListener(AllFilesFragment fragment, PdfItem item, AllFilesFragment.FilesAdapter.FileViewHolder holder) {
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
    }
}
