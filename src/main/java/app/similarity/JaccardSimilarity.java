/*
 * Computes a Jaccard similarity over the distinct characters of two sequences. It is offered both
 * as a static method and as a BiFunction.
 */
package app.similarity;

import java.util.HashSet;
import java.util.function.BiFunction;

public final class JaccardSimilarity implements BiFunction {
    public static Double similarity(CharSequence left, CharSequence right) {
        if (left == null) {
            throw new IllegalArgumentException("CharSequence");
        } else if (right == null) {
            throw new IllegalArgumentException("CharSequence");
        } else {
            int numLeft = left.length();
            int numRight = right.length();
            // Two empty inputs count as identical and score 1.0. A single empty input scores 0.0,
            // which also avoids dividing by an empty union.
            if (numLeft == 0 && numRight == 0) {
                return Double.valueOf(1.0d);
            }
            if (numLeft == 0 || numRight == 0) {
                return Double.valueOf(0.0d);
            }
            // Sets drop repeats and compare case-sensitively, so "aab" and "ab" score 1.0.
            HashSet<Character> setLeft = new HashSet<>();
            for (int i = 0; i < numLeft; i++) {
                setLeft.add(Character.valueOf(left.charAt(i)));
            }
            HashSet<Character> setRight = new HashSet<>();
            for (int i2 = 0; i2 < numRight; i2++) {
                setRight.add(Character.valueOf(right.charAt(i2)));
            }
            HashSet<Object> join = new HashSet<>(setLeft);
            join.addAll(setRight);
            // Intersection size is |A|+|B|-|A∪B|; for "abc" and "bcd" that is 3+3-4=2, giving
            // 2/4=0.5.
            return Double.valueOf(((((double) setLeft.size()) + ((double) setRight.size())) - ((double) join.size())) / ((double) join.size()));
        }
    }

    @Override
    public final Object apply(Object t, Object u) {
        // Null arguments pass the casts and reach the IllegalArgumentException in similarity.
        return similarity((CharSequence) t, (CharSequence) u);
    }
}
