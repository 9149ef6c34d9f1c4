package convert;

import beans.PropertyFilter;

/** Turns a bean's values into strings; its property filter picks getters and setters. */
public interface Converter extends PropertyFilter {
    Object asString(Object value);
}
