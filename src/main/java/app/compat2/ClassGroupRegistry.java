/*
 * Keeps a static map from a key class to an insertion-ordered set of registered classes, filled by
 * registerClass under a lock on the map. The static block registers CompatUtils and CompatSupport
 * when the class first loads.
 */
package app.compat2;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ClassGroupRegistry {
    public final static HashMap<Class, LinkedHashSet<Class>> classGroups = new HashMap<>();
    // 没有什么用，因为没有和“类组”写上联系。
    private final static HashMap<Class, String> classKeyMap = new HashMap<>();

    static {
        registerClass(CompatUtils.class);
        registerClass(CompatSupport.class);
    }

    public static void registerClass(Class<?> cls) {
        // registerClass always files classes under Object.class, and the LinkedHashSet keeps
        // first-registration order and ignores a repeated class.
        Class<?> superClass = Object.class;
        synchronized (classGroups) {
            //key:superClass; value:LinkedHashSet<Class>; value of LinkedHashSet<Class>:cls
            LinkedHashSet<Class> classes = classGroups.get(superClass);
            if (classes == null) {
                classes = new LinkedHashSet<>();
                classGroups.put(superClass, classes);
            }
            classes.add(cls);
        }
    }
}
