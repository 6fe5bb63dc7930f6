package app.cache.model;

import android.graphics.Bitmap;

/**
 * A rendered page part kept by BitmapPool: the pool orders parts by cacheOrder and matches them by
 * page and area, whatever their order.
 */
public final class CachedBitmap {
    public final int page;
    public final Bitmap bitmap;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public int cacheOrder;

    public CachedBitmap(int page, Bitmap bitmap, int left, int top, int right, int bottom, int cacheOrder) {
        this.page = page;
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cacheOrder = cacheOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CachedBitmap)) {
            return false;
        }
        CachedBitmap other = (CachedBitmap) obj;
        return page == other.page && left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return (((page * 31 + left) * 31 + top) * 31 + right) * 31 + bottom;
    }
}
