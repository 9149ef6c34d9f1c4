package O11Oo1l;

import app.script.ScriptBindings;

/** The script's variables (app.script.ScriptBindings); oIlo1O1olo binds value under name. */
public class IIllIol_2 extends ScriptBindings {
    public void oIlo1O1olo(Object value, String name) {
        bind(value, name);
    }
}
