/*
 * Reads and writes one bean property through its getter or setter, and falls back to the field
 * itself only when the field is public. Readability and writability combine the transient
 * modifier, the java.beans Transient annotation and PropertyIgnore. setValueSafely adds null
 * skipping, type conversion and error suppression, then hands off to setValueDirect.
 */
package reflect.bean;

import annotation.AnnotationUtils;
import annotation.PropertyIgnore;

import cn.hutool.core.bean.BeanException;
import cn.hutool.core.exceptions.UtilException;
import cn.hutool.core.util.ModifierUtil;
import cn.hutool.core.util.TypeUtil;

import convert.Converter;

import java.beans.Transient;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cache.BookStore;

import app.compat2.CompatUtils;

import reflection.ReflectUtils;

public final class FieldAccessor {
    public final Field field;
    public Method getter;
    public Method setter;

    /**
     * Both accessors are made accessible once here, so later invocations can reach non-public
     * methods.
     */
    public FieldAccessor(Field field, Method getter, Method setter) {
        this.field = field;
        if (getter != null && !getter.isAccessible()) {
            getter.setAccessible(true);
        }
        this.getter = getter;
        if (setter != null && !setter.isAccessible()) {
            setter.setAccessible(true);
        }
        this.setter = setter;
    }

    /**
     * True when the field is transient, or when the setter has the transient modifier or the
     * Transient annotation; isWritable depends on this.
     */
    public final boolean isTransient() {
        ModifierUtil.ModifierType transientType = ModifierUtil.ModifierType.TRANSIENT;
        ModifierUtil.ModifierType modType = ModifierUtil.ModifierType.TRANSIENT;
        boolean isTransient = ModifierUtil.hasModifier(field, modType);
        if (!isTransient && this.setter != null) {
            isTransient = ModifierUtil.hasModifier(this.setter, transientType);
            if (!isTransient) {
                isTransient = AnnotationUtils.hasAnnotation(this.setter, Transient.class);
            }
        }
        return isTransient;
    }

    /**
     * Same test as isTransient but applied to the getter instead of the setter; isReadable depends
     * on this.
     */
    public final boolean isSetterTransient() {
        ModifierUtil.ModifierType transientType = ModifierUtil.ModifierType.TRANSIENT;
        ModifierUtil.ModifierType modType = ModifierUtil.ModifierType.TRANSIENT;
        boolean isTransient = ModifierUtil.hasModifier(field, modType);
        if (!isTransient && this.getter != null) {
            isTransient = ModifierUtil.hasModifier(this.getter, transientType);
            if (!isTransient) {
                isTransient = AnnotationUtils.hasAnnotation(this.getter, Transient.class);
            }
        }
        return isTransient;
    }

    public final boolean isReadable() {
        // A readable property needs a getter or a public field, no transient mark on the field or
        // getter, and no PropertyIgnore on either.
        if ((this.getter != null || ModifierUtil.isPublic(this.field)) && !isSetterTransient()) {
            return !AnnotationUtils.hasAnnotation(this.field, PropertyIgnore.class) && !AnnotationUtils.hasAnnotation(this.getter, PropertyIgnore.class);
        }
        return false;
    }

    public final void setValueDirect(Object bean, Object value) {
        if (this.setter != null) {
            ReflectUtils.invoke(bean, this.setter, value);
        } else {
            Field field = this.field;
            // With no setter, only a public field is written; otherwise the call does nothing and
            // reports nothing.
            if (ModifierUtil.isPublic(field)) {
                BookStore cache = ReflectUtils.fieldCache;
                Class<?> fieldType = field.getType();
                Object newValue = value;
                if (value != null) {
                    if (!fieldType.isAssignableFrom(value.getClass())) {
                        // If the conversion result is null, the original value is kept, and
                        // field.set then receives it unconverted.
                        Object target = Converter.convert(fieldType, value, null, false);
                        if (target != null) {
                            newValue = target;
                        }
                    }
                } else if (fieldType.isPrimitive()) {
                    // A null value for a primitive field becomes that type's default, because
                    // Field.set cannot store null into a primitive.
                    newValue = CompatUtils.defaultValueFor(fieldType);
                }

                ReflectUtils.setAccessible(field);

                // a Class as bean means the field is static
                try {
                    field.set(!(bean instanceof Class) ? bean : null, newValue);
                } catch (IllegalAccessException e) {
                    throw new UtilException(e, "IllegalAccess for {}.{}", new Object[]{bean, field.getName()});
                }
            }
        }
    }

    public final boolean isWritable() {
        if ((this.setter != null || ModifierUtil.isPublic(this.field)) && !isTransient()) {
            return !AnnotationUtils.hasAnnotation(this.field, PropertyIgnore.class) && !AnnotationUtils.hasAnnotation(this.setter, PropertyIgnore.class);
        }
        return false;
    }

    /**
     * Returns null when there is neither a getter nor a public field.
     */
    public final Object getValue(Object bean) {
        Object value = null;
        if (this.getter != null) {
            value = ReflectUtils.invoke(bean, this.getter);
        } else {
            Field field = this.field;
            if (ModifierUtil.isPublic(field)) {
                value = ReflectUtils.getFieldValue(bean, field);
            }
        }
        return value;
    }

    public final void setValueSafely(Object bean, boolean ignoreNull, Object value, boolean ignoreError) {
        // When ignoreNull is set, a null value is dropped before any conversion or write.
        if (value != null || !ignoreNull) {
            Field field = this.field;
            if (value != null) {
                Class<?> fieldType = TypeUtil.getClass(field);
                // When the resolved class is primitive, isInstance is always false, so a value
                // such as an Integer for an int field still passes through Converter.
                if (!fieldType.isInstance(value)) {
                    value = Converter.convert(fieldType, value, null, ignoreError);
                }
            }

            // This is checked again because conversion can yield null; with ignoreNull set, the
            // write is then skipped.
            if (value != null || !ignoreNull) {
                try {
                    this.setValueDirect(bean, value);
                } catch (Exception e) {
                    // Any exception from the write, including one from a failing setter, is
                    // swallowed when ignoreError is true and otherwise wrapped in a BeanException
                    // naming the field.
                    if (!ignoreError) {
                        throw new BeanException(e, "Set value of [{}] error!", new Object[]{ReflectUtils.getFieldName(field)});
                    }
                }

            }
        }
    }
}
