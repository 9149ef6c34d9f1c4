/*
 * A class loader that defines classes from raw bytes. Requests for ChapterRepository's name are
 * answered with the already loaded ChapterRepository class instead of delegating.
 */
package app.compat2;

import java.lang.reflect.Method;

//定义类
public final class DefiningClassLoader extends ClassLoader {
    public final static String loaderClassName = ChapterRepository.class.getName();
    public final static Class<?>[] defineClassParamTypes = {String.class, byte[].class, int.class, int.class};

    public DefiningClassLoader(ClassLoader parent) {
        super(parent);
    }

    public final Class<?> defineClassFromBytes(String className, byte[] classBytes) {
        try {
            // Calls the protected defineClass reflectively on the parent, so the new class belongs
            // to the parent loader. If any step throws, the class is defined in this loader
            // instead.
            Method defineClassMethod = ClassLoader.class.getDeclaredMethod("defineClass", defineClassParamTypes);
            defineClassMethod.setAccessible(true);
            return (Class<?>) defineClassMethod.invoke(getParent(), className, classBytes, 0, classBytes.length);
        } catch (Exception ex) {
            return defineClass(className, classBytes, 0, classBytes.length);
        }
    }

    @Override
    public final synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(loaderClassName)) {
            return ChapterRepository.class;
        }
        return super.loadClass(name, resolve);
    }
}
