/*
 * Builds an insertion-ordered map from property name to FieldAccessor for one class by pairing
 * each instance field with a getter and a setter. The constructor loads the class's methods
 * through a shared cache, which runs DeferredReflection's hierarchy walk on a miss. It then calls
 * createAccessor with exact-case rules and calls it again ignoring case only when one side is
 * still missing.
 */
package reflect.bean;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.ModifierUtil;

import filters.IndexedFilter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import cache.BookStore;
import cache.MapWrapper;
import cache.ValueCache;

import app.booksource.util.AppUtils;

import reflection.ReflectUtils;

import strings.StringUtils;

public final class BeanDescriptor implements Serializable {

    public final LinkedHashMap accessors = new LinkedHashMap();

    public BeanDescriptor(final Class clazz) {
        AppUtils.requireNotNull(clazz);
        IndexedFilter methodFilter = new IndexedFilter(25);
        BookStore fieldCache = ReflectUtils.fieldCache;
        AppUtils.requireNotNull(clazz);
        ValueCache methodCache = ReflectUtils.methodCache;
        DeferredReflection methodLookup = new DeferredReflection(3, clazz);
        // The cache is keyed by class, and a miss runs LookupFunction kind 5 over
        // DeferredReflection kind 3. The cached array is then filtered on each construction.
        final Method[] methods = ArrayUtil.filter((Method[]) methodCache.computeIfAbsent(clazz, new LookupFunction(methodLookup, 5)), methodFilter);
        for (Field field : ReflectUtils.getFields(clazz)) {
            // Static fields and the outer-instance field of inner classes are not treated as
            // properties.
            if ((!ModifierUtil.isStatic(field)) && !"this$0".equals(field.getName())) {
                FieldAccessor fieldAccessor = createAccessor(field, methods, false);
                // Exact-case matches win, and the ignore-case pass only fills a side left null, so
                // a getter and a setter can come from different passes.
                if (fieldAccessor.getter == null || fieldAccessor.setter == null) {
                    FieldAccessor ignorecaseFieldAccessor = createAccessor(field, methods, true);
                    if (fieldAccessor.getter == null) {
                        fieldAccessor.getter = ignorecaseFieldAccessor.getter;
                    }
                    if (fieldAccessor.setter == null) {
                        fieldAccessor.setter = ignorecaseFieldAccessor.setter;
                    }
                }
                // putIfAbsent keeps the first accessor stored for a name, so a later field with
                // the same name never replaces it.
                accessors.putIfAbsent(ReflectUtils.getFieldName(fieldAccessor.field), fieldAccessor);
            }
        }
    }

    /**
     * Zero-argument methods are getter candidates and all other methods are setter candidates. A
     * later match overwrites an earlier one until both sides are found, and then the loop stops. A
     * side stays null when nothing matches.
     */
    public static FieldAccessor createAccessor(Field field, Method[] methods, boolean ignoreCase) {
        String fieldName = field.getName();
        Class<?> fieldType = field.getType();
        boolean isBooleanField = BooleanUtil.isBoolean(fieldType);
        Method getter = null;
        Method setter = null;
        for (Method method : methods) {
            String methodName = method.getName();
            String temp_fieldName;
            String getMethodName;
            String setMethodName;
            if (0 == method.getParameterCount()) {
                if (ignoreCase) {
                    methodName = methodName.toLowerCase();
                    temp_fieldName = fieldName.toLowerCase();
                    // Ignore-case mode lowercases both names, so for a field userName a method
                    // GETUSERNAME matches the literal getusername.
                    setMethodName = getMethodName = temp_fieldName;
                } else {
                    temp_fieldName = fieldName;
                    getMethodName = StringUtils.upperFirst(fieldName);
                    setMethodName = getMethodName;
                }
                if (isBooleanField) {
                    // For a boolean field isActive, the names isActive, getIsActive and isIsActive
                    // all count as getters; for a field active, isActive and getActive do.
                    if (temp_fieldName.startsWith("is")) {
                        if (methodName.equals(temp_fieldName) ||
                                ("get" + getMethodName).equals(methodName) ||
                                ("is" + getMethodName).equals(methodName)) {
                            getter = method;
                        }
                    } else if (("is" + getMethodName).equals(methodName) ||
                            ("get" + getMethodName).equals(methodName)) {
                        getter = method;
                    }
                } else if (("get" + setMethodName).equals(methodName)) {
                    getter = method;
                }
            } else {
                String setterMethodName;
                if (ignoreCase) {
                    setterMethodName = methodName.toLowerCase();
                    temp_fieldName = fieldName.toLowerCase();
                    setMethodName = getMethodName = temp_fieldName;
                } else {
                    temp_fieldName = fieldName;
                    setMethodName = StringUtils.upperFirst(fieldName);
                    getMethodName = setMethodName;
                    setterMethodName = methodName;
                }
                if (setterMethodName.startsWith("set")) {
                    if (isBooleanField && temp_fieldName.startsWith("is")) {
                        // A boolean field isActive accepts setActive or setIsActive as its setter.
                        // In every case the first parameter must be the field type or a subtype of
                        // it.
                        if (("set" + StringUtils.removePrefix(temp_fieldName, "is")).equals(setterMethodName) ||
                                ("set" + setMethodName).equals(setterMethodName)) {
                            if (fieldType.isAssignableFrom(method.getParameterTypes()[0])) {
                                setter = method;
                            }
                        }
                    } else if (("set" + setMethodName).equals(setterMethodName) &&
                            fieldType.isAssignableFrom(method.getParameterTypes()[0])) {
                        setter = method;
                    }
                }
            }
            if (getter != null && setter != null) {
                break;
            }
        }
        return new FieldAccessor(field, getter, setter);
    }

    public final Map getAccessorMap(boolean isReadOnly) {
        // The false branch hands out the live map, so changes by callers alter this descriptor;
        // the true branch wraps the same map in a MapWrapper.
        return isReadOnly ? new MapWrapper((Map) this.accessors) : this.accessors;
    }
}
