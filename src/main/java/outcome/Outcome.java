package outcome;

/** The value a suspended call is resumed with. */
public class Outcome {
}
