package app.analyze;

import java.util.HashMap;

/** Holds the variables a rule reads and writes while it runs. */
public interface VariableHolder {
    HashMap getVariableMap();

    String getBigVariable(String key);

    void putBigVariable(String key, String value);
}
