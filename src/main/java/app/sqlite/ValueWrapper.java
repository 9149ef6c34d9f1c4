/*
 * Holds one ObjectValue, which starts as the shared EmptyValue.INSTANCE, and bases equality,
 * hashing and cloning on it. equals compares the two values through ValueUtil.equal only when the
 * other object is a ValueWrapper, and hashCode uses the value's own hash, or 0 for null.
 */
package app.sqlite;

import app.util.ValueUtil;
import app.value.EmptyValue;
import app.value.ObjectValue;

public abstract class ValueWrapper implements Cloneable {
    public ObjectValue value = EmptyValue.INSTANCE;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ValueWrapper) {
            ValueWrapper wrapper = (ValueWrapper) obj;
            ObjectValue objectValue = value;
            ObjectValue otherObjectValue = wrapper.value;
            return ValueUtil.equal(objectValue, otherObjectValue);
        }
        return false;
    }

    @Override
    public int hashCode() {
        ObjectValue objectValue = value;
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
