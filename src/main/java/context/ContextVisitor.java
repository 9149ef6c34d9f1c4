package context;

/** A visitor over expressions; a constant expression gives it nothing to visit. */
public interface ContextVisitor {
}
