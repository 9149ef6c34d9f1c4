package Ollloool1;

/** androidx.collection's Lock: the monitor a cache's counts are read under. */
public final class lIolI11Ooo1_2 {
}
