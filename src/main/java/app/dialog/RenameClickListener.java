/*
 * Dialog button handler that passes the typed text to the activity's renameFile as the new name
 * for the given URI.
 */
package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RenameClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PdfActivity activity;
    public final Uri uri;

    public RenameClickListener(EditText editText, PdfActivity pdfActivity, Uri uri) {
        this.editText = editText;
        this.activity = pdfActivity;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is passed exactly as typed, empty or blank input included; any checks are left
        // to renameFile.
        activity.renameFile(uri, editText.getText().toString());
    }
}
