package app.adapters;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface Tag2 {}
