/*
 * One trie node holding its character, children keyed by character, an end flag, a counter and an
 * optional attached value.
 */
package app.text.trie;

import java.util.HashMap;

public final class TrieNode {
    public final char ch;
    public final HashMap children;
    public boolean isEnd = false;
    public int count = 0;
    public Object value;

    public TrieNode(char ch) {
        this.ch = ch;
        this.children = new HashMap<Character, TrieNode>();
    }

    @Override
    public final String toString() {
        // Prints the character, then ':' and the value only if one is set: 'a' with value 5 gives
        // "a:5", and with none gives "a".
        StringBuilder sb = new StringBuilder();
        sb.append(ch);
        if (value != null) {
            sb.append(":");
            sb.append(value);
        }
        return sb.toString();
    }
}
