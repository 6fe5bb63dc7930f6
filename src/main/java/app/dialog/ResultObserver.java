package app.dialog;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance can serve every registration.
 */
public final class ResultObserver implements e.a.g.b {
    public static final ResultObserver INSTANCE = new ResultObserver();

    @Override
    public final void a(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        PdfActivity.Companion pdfActivity = PdfActivity.Companion;
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
