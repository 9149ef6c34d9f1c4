package bytecode;

import java.util.HashMap;

/** Constant pool of a class file being written: UTF-8 entries by index, and the class file version. */
public final class ConstantTable {
    public final int majorVersion;
    public final HashMap<String, Integer> utf8Entries = new HashMap<>();
    public int size = 1;

    public ConstantTable(int majorVersion) {
        this.majorVersion = majorVersion;
    }

    /** Index of the UTF-8 constant, added when it is not in the pool yet. */
    public int addUtf8(String value) {
        Integer index = utf8Entries.get(value);
        if (index == null) {
            index = size++;
            utf8Entries.put(value, index);
        }
        return index;
    }
}
