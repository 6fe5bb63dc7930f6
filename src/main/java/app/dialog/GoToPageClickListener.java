/*
 * Dialog button handler that reads a page number typed into an EditText and jumps the activity's
 * PDF view to that page.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import app.binding.PdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GoToPageClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PdfActivity activity;

    public GoToPageClickListener(EditText editText, PdfActivity pdfActivity) {
        this.editText = editText;
        this.activity = pdfActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int pageNumber;
        // Empty or non-numeric input throws NumberFormatException, and the click is then ignored
        // without any message.
        try {
            pageNumber = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Page numbers are entered 1-based; 0 is ignored.
        if (pageNumber != 0) {
            PdfBinding pdfBinding = activity.binding;
            if (pdfBinding != null) {
                // Converts to the view's 0-based index, so input 5 jumps to index 4 with
                // animation; negative input is not filtered here.
                pdfBinding.pdfView.jumpTo(pageNumber - 1, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
