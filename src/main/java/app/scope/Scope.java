package app.scope;

/** The app-wide settings scope; DEFAULT is its one instance. */
public final class Scope {
    public static final Scope DEFAULT = new Scope();

    private Scope() {
    }
}
