package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import app.binding.PdfBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the page number at click time.
 */
public final class GoToPageClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PdfActivity activity;

    public GoToPageClickListener(EditText editText, PdfActivity pdfActivity) {
        this.editText = editText;
        this.activity = pdfActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        EditText input = this.editText;
        PdfActivity this$0 = this.activity;
        PdfActivity.Companion pdfActivity = PdfActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int parseInt;
        try {
            // Empty, non-numeric or out-of-int-range text throws here, and the dialog closes
            // without moving.
            parseInt = Integer.parseInt(input.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Page numbers are entered 1-based; 0 is ignored.
        if (parseInt != 0) {
            PdfBinding pdfBinding = this$0.binding;
            if (pdfBinding != null) {
                // Converts to a 0-based index, e.g. entering 5 jumps to index 4.
                pdfBinding.pdfView.jumpTo(parseInt - 1, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
