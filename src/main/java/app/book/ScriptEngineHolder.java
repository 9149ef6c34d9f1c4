package app.book;

/** Holds the app's script engine. */
public final class ScriptEngineHolder {
    public static final RhinoScriptEngine SCRIPT_ENGINE = new RhinoScriptEngine();

    private ScriptEngineHolder() {
    }
}
