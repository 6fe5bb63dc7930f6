/*
 * Dismisses the dialog on a button press and sets SHOWED_STORAGE_MSG to true in the activity's
 * shared preferences, recording that the storage message was seen.
 */
package app.files.ui;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StorageMessageListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StorageMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // apply commits to memory at once and to disk in the background, so no success result is
        // returned.
        activity.getSharedPref().edit().putBoolean("SHOWED_STORAGE_MSG", true).apply();
    }
}
