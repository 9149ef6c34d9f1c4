package Strings;

/** The empty string under the name the dialogs read it by. */
public final class Empty {
    public static final String EMPTY = "";

    private Empty() {
    }
}
