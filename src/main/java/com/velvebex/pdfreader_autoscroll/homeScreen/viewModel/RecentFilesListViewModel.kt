package com.velvebex.pdfreader_autoscroll.homeScreen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.list.filter.RecentFilesFilter
import app.model.RecentPdfItem
import app.pdf.repo.RecentFileRepository

/**
 * Recently opened files, newest first, narrowed by a LIKE pattern that matches every name until a
 * search sets it.
 */
class RecentFilesListViewModel(@JvmField val repository: RecentFileRepository) : ViewModel() {
    val searchPattern = MutableLiveData("%%")

    val allDocuments: LiveData<List<RecentPdfItem>> =
        Transformations.switchMap(searchPattern, RecentFilesFilter(this))
}
