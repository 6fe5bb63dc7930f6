/*
 * Bridges the context-available event to Hilt injection, guarded by the activity's injected flag.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

public class ComponentInjector implements OnContextAvailableListener {
    public final BaseComponentActivity activity;

    public ComponentInjector(BaseComponentActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated event skips the work; the casts need
            // the component to be an ActivityInjector and the activity to be a PdfActivity.
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject((PdfActivity) activity);
        }
    }
}
