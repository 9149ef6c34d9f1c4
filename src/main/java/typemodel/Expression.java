package typemodel;

import context.ContextVisitor;

/** An expression of the type model: whether it is constant, and a visitor pass over it. */
public interface Expression {
    boolean isConstant();

    void accept(ContextVisitor visitor);
}
