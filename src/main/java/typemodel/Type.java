package typemodel;

import context.TypeContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import substitution.Substitution;

/** A type of the type model: it simplifies in a context, and may match some value there. */
public abstract class Type {
    /** The empty type: it matches nothing, and a union holding it is it. */
    public static final Type NEVER = new AtomicType("never") {
        @Override
        public boolean matchesAny(TypeContext model, Substitution subst) {
            return false;
        }
    };

    public abstract Type simplify(TypeContext model, Substitution subst);

    public abstract boolean matchesAny(TypeContext model, Substitution subst);

    /** The atomic types among types, in their order. */
    public static List sortedCopy(Collection<? extends Type> types) {
        List<AtomicType> atoms = new ArrayList<>();
        for (Type type : types) {
            if (type instanceof AtomicType) {
                atoms.add((AtomicType) type);
            }
        }
        Collections.sort(atoms);
        return atoms;
    }
}
