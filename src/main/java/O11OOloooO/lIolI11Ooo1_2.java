package O11OOloooO;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Wrapper;

import O11Oo1l.IIllIol_2;

/** Rhino as a script engine; l1lIlIl evaluates a script with the given variables in scope. */
public class lIolI11Ooo1_2 {
    public Object l1lIlIl(String script, IIllIol_2 bindings) {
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
