// Stands for dagger.internal.MemoizedSentinel (a final class): marks a scoped binding that is not yet built.
package g.b;

public final class c {
}
