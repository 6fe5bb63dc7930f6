/*
 * Opens a PDF from the all-files list when its row is clicked, by launching an AllFilesOpenPdfJob
 * coroutine for the fragment and item captured at construction.
 */
package app.files.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.PdfItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AllFilesItemClickListener implements View.OnClickListener {
    public final AllFilesFragment fragment;
    public final PdfItem item;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$pdfItem");
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The job runs in the view lifecycle scope, so it is cancelled when the fragment's view is
        // destroyed. getViewLifecycleOwner throws if no view exists at click time.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllFilesOpenPdfJob(fragment, item, null));
    }

    public AllFilesItemClickListener(AllFilesFragment fragment, PdfItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
