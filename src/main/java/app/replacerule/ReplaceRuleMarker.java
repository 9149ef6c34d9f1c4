/*
 * Declares a marker interface with no members.
 */
package app.replacerule;

public interface ReplaceRuleMarker {}
