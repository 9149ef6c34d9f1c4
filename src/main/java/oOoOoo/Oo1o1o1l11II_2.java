package oOoOoo;

/** A type the shared callback class declares; it has no members of its own. */
public interface Oo1o1o1l11II_2 {
}
