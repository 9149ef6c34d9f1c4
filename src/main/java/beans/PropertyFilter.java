package beans;

/** Chooses which of a bean's methods are its properties. */
public interface PropertyFilter {
    boolean accept(Object method);
}
