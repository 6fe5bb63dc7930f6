/*
 * Second step of the in-app review sequence. When the ReviewInfo request completes, this listener
 * launches the review flow on the stored activity using that info.
 */
package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final Activity context;

    // Launches the in-app review flow once the review info request succeeded
    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // A failed request ends here without launching anything. getResult on a failed task would
        // throw.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // The flow's own outcome is ignored.
            manager.launchReviewFlow(context, reviewInfo).addOnCompleteListener(NoOpReviewListener.INSTANCE);
        }
    }

    /**
     * The activity passed here is the one the review flow is shown over.
     */
    public ReviewFlowListener(ReviewManager manager, Activity context) {
        this.manager = manager;
        this.context = context;
    }
}
