/*
 * Groups a parser's mutable counters and flags with a lock holder and a 256-slot int table
 * indexable by any byte value.
 */
package json.config;

import json.support.LockHolder;

public final class ParserConfig {

    public final LockHolder decoder = new LockHolder();
    public final int[] lookup = new int[256];

    public int offset;
    public int position;
    public int limit;
    public int length;
    public int depth;
    public int flags;
    public boolean strict;
}
