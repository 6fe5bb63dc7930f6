/*
 * Opens a PDF from the recent list when its row is clicked, launching a RecentOpenPdfJob coroutine
 * for the fragment and item captured at construction.
 */
package app.files.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.RecentPdfItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentFragment fragment;
    public final RecentPdfItem item;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$pdfItem");
        int initialIndex = RecentFragment.initialIndex;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope, the job is cancelled along with the fragment's
        // view. getViewLifecycleOwner throws if no view exists when the click arrives.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentOpenPdfJob(fragment, item, null));
    }

    public RecentItemClickListener(RecentFragment fragment, RecentPdfItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
