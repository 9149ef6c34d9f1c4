package typemodel;

import context.TypeContext;
import substitution.Substitution;

/** A named type with no parts: it is already simple, and types of this kind order by name. */
public class AtomicType extends Type implements Comparable<AtomicType> {
    public final String name;

    public AtomicType(String name) {
        this.name = name;
    }

    @Override
    public Type simplify(TypeContext model, Substitution subst) {
        return this;
    }

    @Override
    public boolean matchesAny(TypeContext model, Substitution subst) {
        return true;
    }

    @Override
    public int compareTo(AtomicType other) {
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
