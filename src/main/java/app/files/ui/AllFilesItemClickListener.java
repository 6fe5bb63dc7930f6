package app.files.ui;

import android.view.View;

import app.model.PdfItem;

public final class AllFilesItemClickListener implements View.OnClickListener {
    public final AllFilesFragment fragment;
    public final PdfItem item;

    @Override
    public final void onClick(View view) {
        AllFilesFragment fragment = this.fragment;
        PdfItem item = this.item;
        j.k.b.f_2.d(fragment, "this$0");
        j.k.b.f_2.d(item, "$pdfItem");
        int FLAG_NONE = AllFilesFragment.FLAG_NONE;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        j.k.b.f_2.c(viewLifecycleOwner, "viewLifecycleOwner");
        h.a.a.g_2.s(e.p.n.a(viewLifecycleOwner), null, null, new AllFilesOpenPdfJob(fragment, item, null), 3, null);
    }

    public AllFilesItemClickListener(AllFilesFragment fragment, PdfItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
