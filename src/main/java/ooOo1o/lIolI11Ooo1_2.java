package ooOo1o;

/** A query source; o1Io1IO is its SQL. */
public interface lIolI11Ooo1_2 {
    String o1Io1IO();
}
