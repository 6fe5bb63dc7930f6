/*
 * Completion listener that ignores the finished task, so one shared instance serves every caller.
 */
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpReviewListener implements OnCompleteListener<Void> {
    public static final NoOpReviewListener INSTANCE = new NoOpReviewListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
