package intervals;

import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.IntervalSet;

import java.util.ArrayList;

/** ANTLR's set of token types; its sorted ranges are kept as Range, so the lines can read their bounds. */
public class RangeSet extends IntervalSet {
    public final ArrayList ranges = (ArrayList) intervals;

    public RangeSet() {
    }

    public RangeSet(RangeSet set) {
        super(set);
    }

    public void addRange(int start, int end) {
        add(start, end);
    }

    public boolean isEmpty() {
        return isNil();
    }

    @Override
    protected void add(Interval addition) {
        super.add(addition);
        for (int i = 0; i < intervals.size(); i++) {
            Interval interval = intervals.get(i);
            if (!(interval instanceof Range)) {
                intervals.set(i, new Range(interval.a, interval.b));
            }
        }
    }
}
