package com.velvebex.pdfreader_autoscroll.pdfScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.repo.FileRepository
import app.pdf.repo.RecentFileRepository

/**
 * State of the PDF screen's controls, and the stored rows of the open file.
 */
class PdfActivityViewModel(
    private val fileRepository: FileRepository,
    private val recentRepository: RecentFileRepository
) : ViewModel() {
    @JvmField val autoScroll = MutableLiveData(false)
    @JvmField val nightMode = MutableLiveData(false)
    /** The page that the view shows, from its page-change callback. */
    val currentPage = MutableLiveData<Int>()

    /** Makes the rows that name the file at oldPath, in both tables, name the renamed file. */
    suspend fun renameRows(oldPath: String, newName: String, newPath: String) {
        fileRepository.dao.rename(oldPath, newName, newPath)
        recentRepository.dao.rename(oldPath, newName, newPath)
    }
}
