package base;

/** A failed result (Kotlin's Result.Failure): what AppSupport.createFailure returns. */
public interface Failure {
}
