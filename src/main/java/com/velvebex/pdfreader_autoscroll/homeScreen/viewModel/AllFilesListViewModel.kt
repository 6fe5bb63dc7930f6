package com.velvebex.pdfreader_autoscroll.homeScreen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.list.filter.AllFilesFilter
import app.model.PdfItem
import app.pdf.repo.FileRepository
import app.pdf.repo.RecentFileRepository

/**
 * Files found by the last scan, narrowed by a LIKE pattern that matches every name until a search
 * sets it.
 */
class AllFilesListViewModel(
    @JvmField val repository: FileRepository,
    @JvmField val recentRepository: RecentFileRepository
) : ViewModel() {
    val searchPattern = MutableLiveData("%%")

    val allFiles: LiveData<List<PdfItem>> =
        Transformations.switchMap(searchPattern, AllFilesFilter(this))
}
