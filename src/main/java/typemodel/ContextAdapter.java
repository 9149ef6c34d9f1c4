package typemodel;

/** A type made of other types, simplified and matched through its parts. */
public abstract class ContextAdapter extends Type {
}
