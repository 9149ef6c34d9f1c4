package intervals;

import org.antlr.v4.runtime.misc.Interval;

/** ANTLR's interval of token types, with its bounds under the names these lines read. */
public class Range extends Interval {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        super(start, end);
        this.start = start;
        this.end = end;
    }
}
