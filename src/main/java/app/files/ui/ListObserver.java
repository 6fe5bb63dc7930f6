/*
 * Observes a list of recent PDF items for RecentFragment and rebuilds the list display on every
 * change. It reads the fragment's binding and writes the fragment's viewAdapter field.
 */
package app.files.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Observer;

import app.binding.AllFilesBinding;
import app.model.RecentPdfItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver<T> implements Observer<T> {
    public final RecentFragment fragment;

    // Rebuilds the recycler view's adapter whenever the observed list changes
    @Override
    public final void onChanged(T t) {
        // The cast checks only that the value is a List. Element types are not checked, so items
        // of another type fail later, when an item is read.
        List<RecentPdfItem> list = (List<RecentPdfItem>) t;
        AllFilesBinding binding = this.fragment.binding;
        // Throws if onChanged runs before the fragment has set binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        // Each change installs a fresh adapter over the new list and replaces the layout manager
        // with a new vertical LinearLayoutManager.
        recyclerView.setAdapter(this.fragment.new PdfAdapter(list));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        this.fragment.viewAdapter = this.fragment.new PdfAdapter(list);
        RecyclerView.Adapter viewAdapter = this.fragment.viewAdapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        viewAdapter.notifyDataSetChanged();
    }

    public ListObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }
}
