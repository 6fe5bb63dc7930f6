package app.files.ui

import app.model.RecentPdfItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a file from the Recent list only; the file and its All files row stay.
 */
class RecentRemoveJob(
    private val fragment: RecentFragment,
    private val item: RecentPdfItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.viewModel.repository.dao
        withContext(Dispatchers.IO) {
            dao.delete(item)
        }
    }
}
