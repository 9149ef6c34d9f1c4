/*
 * Declares a comparison of ButtonActions, a count, a Node setter and start and end characters.
 */
package io.tokens;

import actions.ButtonAction;

import ast.Node;

public interface TokenMatcher {
    int compare(ButtonAction buttonAction, ButtonAction buttonAction2);

    int getCount();

    void set(Node node, Node node2, int i);

    char startChar();

    char endChar();
}
