/*
 * Runs on the IO dispatcher: it deletes the file at the item's path, then the item's row through
 * the file repository's DAO. The row is removed whatever File.delete returns, and no recent row is
 * touched.
 */
package app.files.ui

import app.model.PdfItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a file of the All files list from storage and its row.
 */
class AllFilesRemovePdfJob(
    private val fragment: AllFilesFragment,
    private val item: PdfItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.viewModel.repository.dao
        withContext(Dispatchers.IO) {
            File(item.filePath).delete()
            dao.delete(item)
        }
    }
}
