/*
 * Immutable constant expression that holds two ints and is compared and hashed by value.
 */
package typemodel;

import app.compat2.CompatUtils;
import context.ContextVisitor;

public final class IntPair implements Expression {
    public final int first, second;
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public void accept(ContextVisitor visitor) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        final IntPair that = (IntPair) obj;
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public int hashCode() {
        // The hash starts from a fixed seed and folds in the fields in a fixed order, first before
        // second.
        int result = CompatUtils.hashCombine(0, 1);
        result = CompatUtils.hashCombine(result, this.first);
        result = CompatUtils.hashCombine(result, this.second);
        return CompatUtils.hashMix(result, 3);
    }
}
