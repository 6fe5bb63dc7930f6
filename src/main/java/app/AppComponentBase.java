package app;

/**
 * Type returned by AppComponentBuilder.build; BaseApplication casts its component to AppInjector.
 */
public abstract class AppComponentBase implements AppInjector, g.a.a.c.c.c.a, g.a.b.a {
}
