package app.adapters;

import statements.KeyStatement;

/** The source delete statement under the name the source helpers use. */
public final class KeyedSourceStatement extends KeyStatement {
    public KeyedSourceStatement(String key, int kind) {
        super(key, kind);
    }
}
