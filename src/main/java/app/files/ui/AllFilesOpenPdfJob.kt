package app.files.ui

import android.content.Intent
import app.model.PdfItem
import app.model.RecentPdfItem
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a file of the All files list: records it in recent unless a recent row has its name, then
 * starts PdfActivity with its path.
 */
class AllFilesOpenPdfJob(
    private val fragment: AllFilesFragment,
    private val item: PdfItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recent = fragment.viewModel.recentRepository
        withContext(Dispatchers.IO) {
            val known = recent.getRecentFilesByName(item.fileName)
            if (known.isEmpty()) {
                val recentItem = RecentPdfItem(item.fileName, item.fileSize, item.filePath)
                recent.insertRecentFile(recentItem)
            }
        }
        val intent = Intent(fragment.requireActivity(), PdfActivity::class.java)
            .putExtra("uriPath", item.filePath)
            .putExtra("from", AllFilesFragment.FROM_LIST)
        fragment.startActivity(intent)
    }
}
