package app.book;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Wrapper;

import app.script.ScriptBindings;

/** Rhino as a script engine; eval evaluates a script with the given variables in scope. */
public class RhinoScriptEngine {
    public Object eval(String script, ScriptBindings bindings) {
        Context context = Context.enter();
        try {
            context.setOptimizationLevel(-1);
            bindings.setPrototype(context.initStandardObjects());
            Object result = context.evaluateString(bindings, script, "script", 1, null);
            return result instanceof Wrapper ? ((Wrapper) result).unwrap() : result;
        } finally {
            Context.exit();
        }
    }
}
