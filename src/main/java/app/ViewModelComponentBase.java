package app;

/**
 * Extended by the view-model component, which maps class names to providers.
 */
public abstract class ViewModelComponentBase implements g.a.a.c.b.d_2.b, g.a.b.a, dagger.hilt.android.components.ViewModelComponent {
}
