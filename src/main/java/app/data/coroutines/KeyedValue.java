package app.data.coroutines;

/** A value stored under a key; the helper that names it uses no member of it. */
public class KeyedValue {
}
