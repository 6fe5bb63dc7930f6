package app.review;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import f.d.b.d.a.e.d_2;
import f.d.b.d.a.g.e_2;
import f.d.b.d.a.g.g_2;
import f.d.b.d.a.g.n;
import f.d.b.d.a.g.r;

import java.util.concurrent.Executor;

public final class ReviewFlowListener implements f.d.b.d.a.g.a {
    public final d_2 manager;
    public final Activity context;

    // Launches the in-app review flow once the review info request succeeded
    @Override
    public final void a(r task) {
        d_2 manager = this.manager;
        Activity context = this.context;
        // When the request failed, nothing is launched and no error is reported.
        if (task.e()) {
            f.d.b.d.a.e.a reviewInfo = (f.d.b.d.a.e.a) task.d();
            Intent intent = new Intent(context, PlayCoreDialogWrapperActivity.class);
            // These extra keys must match what PlayCoreDialogWrapperActivity reads.
            intent.putExtra("confirmation_intent", reviewInfo.a());
            n taskSource = new n<>();
            intent.putExtra("result_receiver", new f.d.b.d.a.e.c(manager.b, taskSource));
            context.startActivity(intent);
            // This task comes from the source handed to the receiver above, so it tracks this
            // launch.
            r flowTask = taskSource.a;
            NoOpReviewListener listener = NoOpReviewListener.INSTANCE;
            Executor executor = e_2.a;
            flowTask.b.a(new g_2<>(executor, listener));
            flowTask.c();
        }
    }

    public ReviewFlowListener(d_2 manager, Activity context) {
        this.manager = manager;
        this.context = context;
    }
}
