package base;

/** Kotlin's Result.Companion, which a runCatching block reads before it starts. */
public class Companion {
}
