package app;

/**
 * Marks the constructors of AppComponent's builders and components; no instance is made, null is passed.
 */
public final class ModuleMarker {
    private ModuleMarker() {
    }
}
