package app.files.ui;

public final class TabSelectedListener implements f.d.b.c.b0.e_2.b {
    /**
     * Holds no state, so one shared instance is used.
     */
    public static final TabSelectedListener instance = new TabSelectedListener();
}
