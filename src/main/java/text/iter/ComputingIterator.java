package text.iter;

import cn.hutool.core.collection.ComputeIter;

/** Hutool's ComputeIter; the subclass's nextToken is its computeNext. */
public abstract class ComputingIterator extends ComputeIter {
    public ComputingIterator(int unused) {
    }

    public abstract Object nextToken();

    @Override
    protected Object computeNext() { return nextToken(); }
}
