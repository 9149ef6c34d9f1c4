package substitution;

/** The type variable bindings types are simplified and matched under. */
public interface Substitution {
}
