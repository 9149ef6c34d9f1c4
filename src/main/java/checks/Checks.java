package checks;

/** androidx.core's Preconditions.checkNotNull under the name the lines use. */
public final class Checks {
    public static <T> T checkNotNull(T reference, Object errorMessage) { return androidx.core.util.Preconditions.checkNotNull(reference, errorMessage); }
}
