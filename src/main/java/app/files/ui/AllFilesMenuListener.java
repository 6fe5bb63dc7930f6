/*
 * Handles the popup menu of one all-files row. Delete launches an AllFilesRemovePdfJob in the view
 * lifecycle scope. Details builds a dialog with the file's name, size and path. The size is scaled
 * from bytes to KB, or to MB from 1024 KB on, and rounded up to two decimals before display.
 */
package app.files.ui;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.PdfItem;
import app.text.StringHelper;

import com.velvebex.pdfreader_autoscroll.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AllFilesMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AllFilesFragment fragment;
    public final PdfItem item;
    public final int position;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$pdfItem");
        int itemId = menuItem.getItemId();
        // Stays null when the item has no file size. The checkNotNull below then throws a
        // NullPointerException before any dialog appears.
        Double sizeInKb = null;
        if (itemId == R.id.action_delete_file) {
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllFilesRemovePdfJob(fragment, item, null));
        } else if (menuItem.getItemId() == R.id.action_details) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
            dialogBuilder.setTitle("Details");

            StringBuilder nameBuilder = new StringBuilder()
                    .append("Name: \n")
                    .append(item.fileName)
                    .append("\n Size: ");


            Double fileSize = item.fileSize;
            if (fileSize != null) {
                // fileSize is treated as bytes, so 2621440 bytes gives 2560.0 KB.
                sizeInKb = fileSize / 1024.0;
            }
            Intrinsics.checkNotNull(sizeInKb);
            StringBuilder sizeBuilder;

            String unit;

            // Sizes of 1024 KB and more are shown in MB, rounded up to two decimals
            if (sizeInKb >= 1024) {
                 double sizeInMb = sizeInKb / 1024.0;

                // Continuing the example: 2560 KB gives 2.5 MB, which setScale(2, UP) makes 2.50,
                // and doubleValue returns 2.5. Building the BigDecimal from String.valueOf uses
                // the double's short decimal form instead of its binary expansion.
                sizeBuilder = StringHelper.doubleBuilder(new BigDecimal(String.valueOf(sizeInMb)).setScale(2, RoundingMode.UP).doubleValue());

                unit = " MB";

            } else {
               double doubleValue = sizeInKb;
               // UP rounds away from zero at the second decimal. For example, 1263 bytes gives
               // 1.2333984375 KB, which rounds to 1.24.
               sizeBuilder = StringHelper.doubleBuilder(new BigDecimal(String.valueOf(doubleValue)).setScale(2, RoundingMode.UP).doubleValue());

               unit = " KB";
            }

            dialogBuilder.setMessage(
                    nameBuilder
                            .append(sizeBuilder
                                    .append(unit).toString())
                        .append("\nPath:\n")
                        .append(item.filePath)
                        .toString());
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }
        // Returns true for every item (delete, details or any other), marking the click as
        // handled.
        return true;
    }

    public AllFilesMenuListener(AllFilesFragment fragment, PdfItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
}
