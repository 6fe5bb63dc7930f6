// Stand-in for an internal enum of Google Mobile Ads (not served here; an ad service), named only by
// an R8 outline in app.text.StringHelper.
package f.d.b.b.e.d;

public enum l0 {
    DEFAULT
}
