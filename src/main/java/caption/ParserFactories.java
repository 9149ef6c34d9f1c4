/*
 * Holds one shared subtitle ParserFactory, created when the class loads.
 */
package caption;

import subtitle.ParserFactory;

public final class ParserFactories {
    public static final ParserFactory DEFAULT = new ParserFactory();
}
