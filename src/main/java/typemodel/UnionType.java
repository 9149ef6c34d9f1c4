/*
 * Models a union of types as a flat array of members and simplifies it by simplifying each member
 * and rebuilding the union. The constructor merges two operands and spreads any operand that is
 * already a union into its members, so unions never nest. simplify feeds its rebuilt pieces back
 * through that constructor one pair at a time, and matchesAny, equals and hashCode all walk the
 * same members array.
 */
package typemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import Downloads.DoubleBits;
import app.compat2.CompatUtils;
import context.TypeContext;
import substitution.Substitution;

public final class UnionType extends ContextAdapter {
    public final Type[] members;

    public UnionType(Type type1, Type type2) {
        // nested unions are flattened into one member set
        final Set<Type> fragments = new HashSet<>();
        if (type1 instanceof UnionType)
            fragments.addAll(Arrays.asList(((UnionType) type1).members));
        else
            fragments.add(type1);

        if (type2 instanceof UnionType)
            fragments.addAll(Arrays.asList(((UnionType) type2).members));
        else
            fragments.add(type2);

        final List atoms = Type.sortedCopy(fragments);
        if (!atoms.isEmpty())
            fragments.add((AtomicType) Collections.max(atoms));
        this.members = fragments.toArray(new Type[fragments.size()]);
    }

    @Override
    public Type simplify(TypeContext model, Substitution subst) {
        final List<Type> list = new ArrayList<>();
        Type fragments[] = this.members;
        boolean simplified = false;
        for (int i = 0, arrayLength = fragments.length; i < arrayLength; ++i) {
            final Type type = fragments[i];
            final Type updated = type.simplify(model, subst);
            // This is a reference comparison: any member whose simplify returns a different object
            // marks the union as changed.
            if (updated != type)
                simplified = true;
            // One NEVER member turns the whole union into NEVER at once, without looking at the
            // members that remain.
            if (updated == NEVER)
                return NEVER;
            if (updated != null)
                list.add(updated);
        }
        // Returning the same object lets a caller use the identity test above to see that nothing
        // changed.
        if (!simplified)
            return this;
        // Reached only when every member simplified to null.
        if (list.isEmpty())
            return null;
        Type result = list.get(0);
        for (int i=1, arrayLength=list.size(); i < arrayLength; ++i) {
            Type next = list.get(i);
            if (result == null)
                result = next;
            else if (next != null) {
                if (result != NEVER && next != NEVER) {
                    // Members are folded in pairs. For example, A' and B, where A' equals B,
                    // collapse into a one-member set, and that single type is kept instead of a
                    // one-member union.
                    final UnionType ut = new UnionType(result, next);
                    fragments = ut.members;
                    if (fragments.length == 1) result = fragments[0];
                    else result = ut;
                } else result = NEVER;
            }
        }
        return result;
    }

    @Override
    public boolean matchesAny(TypeContext model, Substitution subst) {
        for (Type fragment : this.members) {
            if (fragment.matchesAny(model, subst)) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionType)) {
            return false;
        }
        final UnionType that = (UnionType) obj;
        return Arrays.equals(this.members, that.members);
    }



    @Override
    public int hashCode() {
        int hashCode = UnionType.class.hashCode();
        for (Type member : this.members) {
            hashCode = CompatUtils.hashCombineObject(hashCode, member);
        }
        return CompatUtils.hashMix(hashCode, this.members.length);
    }

    @Override
    public String toString() {
        return DoubleBits.join(Arrays.asList(members).iterator(), "||");
    }
}
