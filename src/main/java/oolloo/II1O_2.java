package oolloo;

/** The object the shared callback class supplies. */
public final class II1O_2 {
}
