package app.files.ui;

import android.view.View;

import app.model.RecentPdfItem;

public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentFragment fragment;
    public final RecentPdfItem item;

    @Override
    public final void onClick(View view) {
        RecentFragment fragment = this.fragment;
        RecentPdfItem item = this.item;
        j.k.b.f_2.d(fragment, "this$0");
        j.k.b.f_2.d(item, "$pdfItem");
        int initialIndex = RecentFragment.initialIndex;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        j.k.b.f_2.c(viewLifecycleOwner, "viewLifecycleOwner");
        h.a.a.g_2.s(e.p.n.a(viewLifecycleOwner), null, null, new RecentOpenPdfJob(fragment, item, null), 3, null);
    }

    public RecentItemClickListener(RecentFragment fragment, RecentPdfItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
