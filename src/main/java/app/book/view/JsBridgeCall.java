/*
 * Runs a two-argument call on the object held by the reflective base, choosing the operation by
 * kind. Kinds 0, 1 and 2 all pass a function name and an argument string to WebBridge.callJs and
 * return the unit value; kind 3 delegates to Parser.BracketMatcher.findClose; any other kind runs
 * its own bracket scan and returns whether it matched.
 */
package app.book.view;

import image.WebBridge;

public final class JsBridgeCall extends Kotlin.ReflectMethodBase implements Dispatcher.ContinuationFunction {
    public final int kind;

    /**
     * The first seven arguments go unchanged to Kotlin.ReflectMethodBase; invoke casts the base's
     * owner field to WebBridge for kinds 0 to 2 and to Parser.BracketMatcher otherwise, so a
     * mismatched object throws ClassCastException.
     */
    public JsBridgeCall(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Kotlin2.UnitValue unit = Kotlin2.UnitValue.INSTANCE;
        Object receiver = this.owner;
        switch (kind) {
            case 0: {
                String functionName = (String)first;
                String argument = (String)second;
                Kotlin.Preconditions.checkNotNullParameter(functionName, "p0");
                Kotlin.Preconditions.checkNotNullParameter(argument, "p1");
                WebBridge bridge = (WebBridge)receiver;
                int flags = WebBridge.flags;
                bridge.callJs(functionName, argument);
                return unit;
            }
            case 1: {
                String functionName = (String)first;
                String argument = (String)second;
                Kotlin.Preconditions.checkNotNullParameter(functionName, "p0");
                Kotlin.Preconditions.checkNotNullParameter(argument, "p1");
                WebBridge bridge = (WebBridge)receiver;
                int flags = WebBridge.flags;
                bridge.callJs(functionName, argument);
                return unit;
            }
            case 2: {
                String functionName = (String)first;
                String argument = (String)second;
                Kotlin.Preconditions.checkNotNullParameter(functionName, "p0");
                Kotlin.Preconditions.checkNotNullParameter(argument, "p1");
                WebBridge bridge = (WebBridge)receiver;
                int flags = WebBridge.flags;
                bridge.callJs(functionName, argument);
                return unit;
            }
            case 3: {
                char open = (Character)first;
                char close = (Character)second;
                return ((Parser.BracketMatcher)receiver).findClose(open, close);
            }
            default: {
                // Moves the matcher past a balanced open/close pair, ignoring quoted text and escaped characters.
                char open = (Character)first;
                char close = (Character)second;
                Parser.BracketMatcher matcher = (Parser.BracketMatcher)receiver;
                String text = matcher.text;
                int pos = matcher.position;
                boolean matched = false;
                // Quote flags are 0 or 1 and flip on each quote the scan reads; a single quote is
                // ignored while inside double quotes and the reverse, so an apostrophe inside a
                // double-quoted string does not open a single-quoted span.
                int inDoubleQuote = 0;
                int inSingleQuote = 0;
                int depth = 0;

                while (pos < text.length()) {
                    int next = pos + 1;
                    char current = text.charAt(pos);
                    if (current == '\'' && inDoubleQuote == 0) {
                        inSingleQuote ^= 1;
                    } else if (current == '"' && inSingleQuote == 0) {
                        inDoubleQuote ^= 1;
                    }

                    if (inSingleQuote == 0 && inDoubleQuote == 0) {
                        // Outside quotes a backslash skips itself and the next character, so an
                        // escaped bracket never changes depth; inside quotes a backslash advances
                        // only one character.
                        if (current == '\\') {
                            pos += 2;
                        } else {
                            if (current == open) {
                                depth++;
                            } else if (current == close) {
                                depth--;
                            }

                            pos = next;
                        }
                    } else {
                        pos = next;
                    }

                    // Depth is checked after every character, so the scan stops as soon as the
                    // pair closes: from position 0 in "(a(b)c)d" depth goes 1,1,2,2,1,1,0 and
                    // position ends at 7. If the first character is not the open bracket, depth is
                    // already 0, so the scan stops after one character and still reports a match.
                    if (depth <= 0) {
                        break;
                    }
                }

                // Reaching the end of the text with depth still above 0 leaves position where it
                // was and returns false.
                if (depth <= 0) {
                    matcher.position = pos;
                    matched = true;
                }

                return matched;
            }
        }
    }
}
