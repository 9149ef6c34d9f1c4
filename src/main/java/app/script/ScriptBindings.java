package app.script;

import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptableObject;

/** Rhino's scope object that a script's variables are put on. */
public class ScriptBindings extends NativeObject {
    public void bind(Object value, String name) {
        ScriptableObject.putProperty(this, name, value);
    }
}
