package app;

/**
 * Extended by AppComponent.ActivityRetainedComponent, which supplies retained-scope objects.
 */
public abstract class ActivityRetainedBase implements g.a.a.b.a, g.a.a.c.c.a.a_2, g.a.a.c.c.c.c_2, g.a.b.a {
}
