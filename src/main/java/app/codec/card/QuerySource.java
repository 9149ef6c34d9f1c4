package app.codec.card;

/** A query source; getSql is its SQL. */
public interface QuerySource {
    String getSql();
}
