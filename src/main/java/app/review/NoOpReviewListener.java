package app.review;

import f.d.b.d.a.g.r;

public final class NoOpReviewListener implements f.d.b.d.a.g.a {
    public static final NoOpReviewListener INSTANCE = new NoOpReviewListener();

    /**
     * Attached to the launched review flow; its outcome is ignored.
     */
    @Override
    public final void a(r task) {
    }
}
