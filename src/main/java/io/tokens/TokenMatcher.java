package io.tokens;

import org.commonmark.parser.delimiter.DelimiterRun;

import org.commonmark.node.Node;

/**
 * Matches tokens bounded by startChar and endChar, and orders actions through compare.
 */
public interface TokenMatcher {
    int compare(DelimiterRun buttonAction, DelimiterRun buttonAction2);

    int getCount();

    void set(Node node, Node node2, int i);

    char startChar();

    char endChar();
}
