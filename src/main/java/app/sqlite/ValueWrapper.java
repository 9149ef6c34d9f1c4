/*
 * Holds one ObjectValue, which starts as the shared EmptyValue.INSTANCE, and bases equality,
 * hashing and cloning on it. equals compares the two values through ValueUtil.equal only when the
 * other object is a ValueWrapper, and hashCode uses the value's own hash, or 0 for null.
 */
package app.sqlite;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

public abstract class ValueWrapper implements Cloneable {
    public TransitionFactory value = NoTransition.getFactory();

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ValueWrapper) {
            ValueWrapper wrapper = (ValueWrapper) obj;
            TransitionFactory objectValue = value;
            TransitionFactory otherObjectValue = wrapper.value;
            return Util.bothNullOrEqual(objectValue, otherObjectValue);
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransitionFactory objectValue = value;
        return objectValue != null ? objectValue.hashCode() : 0;
    }

    @Override
    public final ValueWrapper clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same ObjectValue
            // reference as the original.
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
