/*
 * Checks BitmapPool on tiny bitmaps. trimToSize recycles parts of the eviction queue before any of
 * the reuse queue, lowest cacheOrder first. findEquivalent matches a stored part by page and area,
 * not by order.
 */
package com.velvebex.pdfreader_autoscroll

import android.graphics.Bitmap
import app.cache.BitmapPool
import app.cache.model.CachedBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapPoolTest {
    /**
     * Every part is a 1×1 bitmap at the same 256×256 area, so parts differ only by page and
     * cacheOrder.
     */
    private fun part(page: Int, order: Int) =
        CachedBitmap(page, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 0, 0, 256, 256, order)

    private fun recycledOrders(parts: List<CachedBitmap>) = parts.filter { it.bitmap.isRecycled }.map { it.cacheOrder }.sorted()

    @Test
    fun trimRecyclesEvictionFirstLowestOrderFirstThenReuse() {
        val pool = BitmapPool()
        val reuse = (0 until 80).map { part(it, 1000 + it) }
        val eviction = (0 until 50).map { part(100 + it, it) }.shuffled()
        pool.reuseQueue.addAll(reuse)
        pool.evictionQueue.addAll(eviction)
        pool.trimToSize()
        // 80 reuse parts plus 50 eviction parts make 130. Keeping 119 recycles 11, and these must
        // be eviction orders 0 to 10 even though that queue was shuffled.
        assertEquals(119, pool.reuseQueue.size + pool.evictionQueue.size)
        assertEquals((0..10).toList(), recycledOrders(eviction))
        assertTrue(recycledOrders(reuse).isEmpty())

        // Once the eviction queue is empty, the reuse queue is trimmed, lowest order first.
        val crowded = BitmapPool()
        // Orders run from 200 down to 76. With 126 parts, the single eviction part goes first,
        // then 6 reuse parts with orders 76 to 81, leaving 119.
        val many = (0 until 125).map { part(it, it).also { p -> p.cacheOrder = 200 - it } }
        val single = part(999, 5)
        crowded.reuseQueue.addAll(many)
        crowded.evictionQueue.add(single)
        crowded.trimToSize()
        assertTrue(single.bitmap.isRecycled)
        assertEquals(119, crowded.reuseQueue.size)
        assertEquals((76..81).toList(), recycledOrders(many))
    }

    @Test
    fun findEquivalentMatchesByPartNotByOrder() {
        val pool = BitmapPool()
        val stored = part(3, 7)
        pool.reuseQueue.add(stored)
        assertSame(stored, BitmapPool.findEquivalent(pool.reuseQueue, part(3, 42)))
        assertNull(BitmapPool.findEquivalent(pool.reuseQueue, part(4, 7)))
    }
}
