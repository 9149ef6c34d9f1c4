package context;

/** The model types are simplified and matched in. */
public interface TypeContext {
}
