package app.data.coroutines;

/**
 * One row of a foreign-key listing (PRAGMA foreign_key_list): the key id, the sequence of the
 * column inside the key, and the column in this table and in the referenced table. Rows sort by
 * id, then by sequence, so the columns of one key come together and in order.
 */
public final class ForeignKey implements Comparable<ForeignKey> {
    public final int id;
    public final String from;
    public final String to;
    public final int sequence;

    public ForeignKey(int id, String from, String to, int sequence) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.sequence = sequence;
    }

    @Override
    public int compareTo(ForeignKey other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
    }
}
