/*
 * Starts PdfActivity with the item's path as "uriPath" and "from" set to "List", so PdfActivity
 * treats the path as a file path rather than a content Uri. Unlike the All files job, it writes no
 * recent row.
 */
package app.files.ui

import android.content.Intent
import app.model.RecentPdfItem
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a file of the Recent list in PdfActivity with its path.
 */
class RecentOpenPdfJob(
    private val fragment: RecentFragment,
    private val item: RecentPdfItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(fragment.requireActivity(), PdfActivity::class.java)
            .putExtra("uriPath", item.filePath)
            .putExtra("from", AllFilesFragment.FROM_LIST)
        fragment.startActivity(intent)
    }
}
