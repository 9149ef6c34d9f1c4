package core;

import kotlin.Unit;

/** Kotlin's Unit under the name the lines use. */
public final class NoResult {
    private NoResult() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
