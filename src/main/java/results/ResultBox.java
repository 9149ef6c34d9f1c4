package results;

/** A finished value of a suspend call that returns Kotlin's Result (a value class Java cannot box). */
public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
