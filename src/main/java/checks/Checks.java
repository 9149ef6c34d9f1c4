package checks;

/** Kotlin's Intrinsics checks (Kotlin.Preconditions), and androidx.core's Preconditions.checkNotNull, under the name the lines use. */
public final class Checks extends Kotlin.Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) { return androidx.core.util.Preconditions.checkNotNull(reference, errorMessage); }
}
