/*
 * Holds one reflective computation, chosen by kind together with its argument, so that it can run
 * later, for example as a cache loader. Kind 0 builds a BeanDescriptor, 1 collects fields, 2
 * returns declared constructors, 3 collects methods, and any other kind instantiates SourceItem.
 * The argument must be of the type that each kind casts it to.
 */
package reflect.bean;

import collection.ReplaceRuleViewModel;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ModifierUtil;

import functions.IndexedFunction;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import app.booksource.util.AppUtils;

import reflection.ReflectUtils;

import source.SourceItem;

public final class DeferredReflection implements Serializable {

    public final int kind;
    public final Serializable argument;

    public DeferredReflection(int kind, Serializable argument) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Rethrows runtime exceptions unchanged and wraps any other exception in a RuntimeException,
     * so callers such as LookupFunction need no checked handling.
     */
    public Object getUnchecked() {
        try {
            return call();
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                Class clazz = (Class) argument;
                return new BeanDescriptor(clazz);
            }
            case 1: {
                Class c = (Class) argument;
                AppUtils.requireNotNull(c);
                Field[] fields = null;
                // Each superclass's declared fields are appended after the subclass's, up to and
                // including Object. Private and static fields are all included, and for an
                // interface the loop stops after its own fields.
                while (c != null) {
                    final Field[] declaredFields = c.getDeclaredFields();
                    if (fields == null) {
                        fields = declaredFields;
                    } else {
                        fields = ArrayUtil.append(fields, declaredFields);
                    }
                    c = c.getSuperclass();
                }
                return fields;
            }
            case 2: {
                Class cls = (Class) argument;
                // Returns only this class's own constructors, of any access level.
                return cls.getDeclaredConstructors();
            }
            case 3: {
                Class clazz = (Class) argument;
                AppUtils.requireNotNull(clazz);
                // An interface needs no walk, since getMethods already returns its public methods,
                // inherited ones included.
                if (clazz.isInterface()) {
                    return clazz.getMethods();
                } else {
                    ReplaceRuleViewModel cache = new ReplaceRuleViewModel(new IndexedFunction(26));
                    Function keyProcessor = cache.keyGenerator;

                    // walk the class hierarchy, keeping the first method seen for each key
                    while (clazz != null) {
                        List<Method> methods = Arrays.asList(clazz.getDeclaredMethods());
                        Iterator iterator = methods.iterator();
                        Object key;
                        while (iterator.hasNext()) {
                            Object method = iterator.next();
                            key = keyProcessor.apply(method);
                            // putIfAbsent keeps the first method seen for each key, and subclasses
                            // are visited first, so an override hides a superclass method that has
                            // the same key.
                            cache.map.putIfAbsent(key, method);
                        }
                        List<Method> defaultMethods = new ArrayList<>();
                        Class[] interfaces = clazz.getInterfaces();
                        int interfaceCount = interfaces.length;
                        int j;
                        for (int i = 0; i < interfaceCount; ++i) {
                            Class<?> interfaceClass = interfaces[i];
                            Method[] interfaceMethods = interfaceClass.getMethods();
                            int methodCount = interfaceMethods.length;
                            for (j = 0; j < methodCount; ++j) {
                                Method interfaceMethod = interfaceMethods[j];
                                // Only non-abstract interface methods, that is default and static
                                // ones, are kept. They are added after the class's own methods, so
                                // the class's declarations take precedence.
                                if (!ModifierUtil.isAbstract(interfaceMethod)) {
                                    defaultMethods.add(interfaceMethod);
                                }
                            }
                        }
                        iterator = defaultMethods.iterator();
                        while (iterator.hasNext()) {
                            Object method = iterator.next();
                            key = keyProcessor.apply(method);
                            cache.map.putIfAbsent(key, method);
                        }
                        if (clazz.isInterface()) {
                            break;
                        }
                        clazz = clazz.getSuperclass();
                    }
                    return cache.toArray(new Method[0]);
                }
            }
            default:
                // Any other kind treats the argument as the constructor argument array for
                // SourceItem.
                Class<?> itemClass = SourceItem.class;
                Object[] args = (Object[]) argument;
                return ReflectUtils.newInstance(itemClass, args);
        }
    }
}
