package classfile;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class-name entries of a class file's constant pool. Indexes start at 1, and one name always
 * keeps the index it was first given.
 */
public final class ConstantPool {
    private final ArrayList<String> entries = new ArrayList<>();
    private final HashMap<String, Integer> indexes = new HashMap<>();

    /** Returns the index of the class name, adding it when it is new. */
    public int getIndex(String name) {
        Integer index = indexes.get(name);
        if (index == null) {
            entries.add(name);
            index = entries.size();
            indexes.put(name, index);
        }
        return index;
    }

    /** Returns the name stored at the index, or null for an index never handed out. */
    public Object getString(int index) {
        return index >= 1 && index <= entries.size() ? entries.get(index - 1) : null;
    }
}
