package lI1Il;

/** A supplier; lIolI11Ooo1 gives a new object. */
public interface lIolI11Ooo1_2 {
    Object lIolI11Ooo1();
}
