// Stand-in for an internal helper of Google Mobile Ads (not served here; an ad service), named only
// by R8 outlines in app.text.StringHelper: V3 logs an error, e4 logs a list lookup.
package f.d.b.b.a.w;

import android.util.Log;

import java.util.List;

public final class a {
    public static void V3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e4(String field, int index, List<?> items) {
        Log.d("Ads", field + " " + index + " of " + items.size());
    }
}
