/*
 * Wraps a ViewPager2 in the holder that AppBarBinding exposes as pager.viewPager.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
    public final ViewPager2 viewPager;

    public PagerBinding(ViewPager2 viewPager, ViewPager2 rootView) {
        this.viewPager = rootView;
    }
}
