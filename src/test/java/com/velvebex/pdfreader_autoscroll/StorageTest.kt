/*
 * Robolectric tests for the stored all-files list and the recent-files list. Both tests run
 * against the database that the app's generated component provides. The file repository comes from
 * AppComponent. The recent repository is built directly on the database's recentFileDao. Each test
 * inserts rows, reads them back through DAO queries that take LIKE patterns, deletes rows and
 * checks what remains.
 */
package com.velvebex.pdfreader_autoscroll

import app.AppComponent
import app.model.PdfItem
import app.model.RecentPdfItem
import app.pdf.repo.RecentFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val component = (RuntimeEnvironment.getApplication() as PdfReaderApp).generatedComponent() as AppComponent

    @Test
    fun allFilesRowsAreStoredSearchedAndDeleted() = runBlocking {
        val repository = AppComponent.provideFileRepository(component)
        // Two calls return the same instance, so the component hands out one shared file
        // repository.
        assertSame(repository, AppComponent.provideFileRepository(component))
        repository.addFiles(arrayOf(PdfItem("alpha.pdf", 10.0, "/s/alpha.pdf"), PdfItem("beta.pdf", 20.0, "/s/beta.pdf")))

        // In the LIKE pattern "%lph%", each % matches any run of characters, so only "alpha.pdf"
        // matches.
        val found = Device.await(repository.dao.findFilesByName("%lph%"))
        // The row read back equals an item built from the same three values, yet its pdfId is
        // filled in on storage.
        assertEquals(listOf(PdfItem("alpha.pdf", 10.0, "/s/alpha.pdf")), found)
        assertNotNull(found[0].pdfId)

        repository.dao.delete(found[0])
        // "%%" matches every name, so after the delete only beta's row is left.
        assertEquals(listOf("beta.pdf"), Device.await(repository.dao.findFilesByName("%%")).map { it.fileName })
        withContext(Dispatchers.IO) { repository.deleteFiles() }
        assertTrue(Device.await(repository.dao.findFilesByName("%%")).isEmpty())
    }

    @Test
    fun recentRowsAreListedNewestFirstAndFoundByExactName() = runBlocking {
        val recent = RecentFileRepository(component.provideDatabase().recentFileDao())
        recent.insertRecentFile(RecentPdfItem("old.pdf", 1.0, "/s/old.pdf"))
        recent.insertRecentFile(RecentPdfItem("new.pdf", 2.0, "/s/new.pdf"))

        assertEquals(listOf("/s/old.pdf"), recent.getRecentFilesByName("old.pdf").map { it.filePath })
        // The lookup by name is exact and case-sensitive: "OLD.pdf" finds nothing.
        assertTrue(recent.getRecentFilesByName("OLD.pdf").isEmpty())
        // new.pdf was inserted second and is listed first. It also has the larger size, so this
        // check alone does not separate insertion order from size order.
        assertEquals(listOf("new.pdf", "old.pdf"), Device.await(recent.dao.searchRecentFiles("%%")).map { it.fileName })

        // single() throws unless exactly one row matches, so the two inserts did not duplicate
        // old.pdf.
        val old = recent.getRecentFilesByName("old.pdf").single()
        recent.dao.delete(old)
        // "%.pdf" matches any name that ends in ".pdf".
        assertEquals(listOf("new.pdf"), Device.await(recent.dao.searchRecentFiles("%.pdf")).map { it.fileName })
    }
}
