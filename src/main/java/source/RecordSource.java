package source;

/** A source of numbered records (a record file and the holders built beside it). */
public interface RecordSource {
}
