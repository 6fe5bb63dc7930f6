/*
 * Keeps cached bitmaps in two priority queues ordered by cacheOrder. Once the two queues together
 * reach 120 entries, it recycles the lowest-ordered ones, taking from the eviction queue first.
 * Lookup walks a queue and compares entries with equals.
 */
package app.cache;

import app.cache.model.CachedBitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class BitmapPool {
    /**
     * Held by trimToSize while it drains the queues. The queues are public, so other code must
     * hold this lock too to stay consistent with trimming.
     */
    public final Object lock = new Object();

    /**
     * One comparator shared by both queues, so poll always returns the entry with the smallest
     * cacheOrder.
     */
    public final SizeComparator sizeComparator = new SizeComparator();

    // [evictionQueue] recycle first, [reuseQueue] recycle after
    public final PriorityQueue<CachedBitmap> reuseQueue = new PriorityQueue<>(120, sizeComparator);
    public final PriorityQueue<CachedBitmap> evictionQueue = new PriorityQueue<>(120, sizeComparator);
    public final List<CachedBitmap> activeBitmaps = new ArrayList<>();

    // Recycles bitmaps until both queues together hold fewer than 120 entries
    public final void trimToSize() {
        synchronized (lock) {
            // Example: eviction holds 5 and reuse holds 120, so 125 in total. This loop recycles
            // all 5, leaving 120.
            while (reuseQueue.size() + evictionQueue.size() >= 120 && !evictionQueue.isEmpty()) {
                evictionQueue.poll().bitmap.recycle();
            }
            // Continuing the example, reuse then gives up one entry, which leaves 119.
            while (reuseQueue.size() + evictionQueue.size() >= 120 && !reuseQueue.isEmpty()) {
                reuseQueue.poll().bitmap.recycle();
            }
        }
    }

    public static CachedBitmap findEquivalent(PriorityQueue<CachedBitmap> candidates, CachedBitmap bitmap) {
        // Iteration order of a PriorityQueue is not sorted order. The first equal entry found is
        // returned, and null means no match.
        for (CachedBitmap item : candidates) {
            if (item.equals(bitmap)) {
                return item;
            }
        }
        return null;
    }

    public class SizeComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            CachedBitmap left = (CachedBitmap) lhs;
            CachedBitmap right = (CachedBitmap) rhs;
            int leftOrder = left.cacheOrder;
            int rightOrder = right.cacheOrder;
            // Orders by cacheOrder, lowest first. Equal orders compare as 0.
            return leftOrder == rightOrder ? 0 : leftOrder > rightOrder ? 1 : -1;
        }
    }
}
