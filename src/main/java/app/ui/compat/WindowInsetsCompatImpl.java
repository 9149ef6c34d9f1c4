/*
 * Builds inset wrappers backed by a platform WindowInsets. The no-argument constructor starts from
 * an empty WindowInsets obtained by reflection, and the other copies the insets from an existing
 * wrapper. applyInsets replaces the system window insets on the held object, and buildCompat wraps
 * the current insets and hands the per-type overrides and stored callback to the wrapper's impl.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends InsetsBuilderBase {
   public layout.LayoutState callback;
   public WindowInsets insets;
   /**
    * These static caches are shared by every instance. The Loaded flags make each reflective
    * lookup run at most once, even when it fails and leaves null.
    */
   public static Constructor constructor = null;
   public static boolean constructorLoaded = false;
   public static Field consumedField = null;
   public static boolean consumedFieldLoaded = false;

   public WindowInsetsCompatImpl() {
      this.insets = createInitialInsets();
   }

   private static WindowInsets createInitialInsets() {
      // Prefer a copy of WindowInsets.CONSUMED, looked up reflectively once.
      if (!consumedFieldLoaded) {
         try {
            consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
         } catch (ReflectiveOperationException e) {
         }

         consumedFieldLoaded = true;
      }

      Field field = consumedField;
      if (field != null) {
         try {
            // A static field is read with a null receiver, and the result is copied with the
            // WindowInsets copy constructor rather than returned itself.
            WindowInsets consumed = (WindowInsets)field.get((Object)null);
            if (consumed != null) {
               consumed = new WindowInsets(consumed);
               return consumed;
            }
         } catch (ReflectiveOperationException e) {
         }
      }

      // Otherwise fall back to the WindowInsets(Rect) constructor with an empty Rect.
      if (!constructorLoaded) {
         try {
            Class[] parameterTypes = new Class[]{Rect.class};
            constructor = WindowInsets.class.getConstructor(parameterTypes);
         } catch (ReflectiveOperationException e) {
         }

         constructorLoaded = true;
      }

      Constructor rectConstructor = constructor;
      if (rectConstructor != null) {
         try {
            WindowInsets created = (WindowInsets)rectConstructor.newInstance(new Rect());
            return created;
         } catch (ReflectiveOperationException e) {
         }
      }

      // When both routes fail the result is null, and applyInsets then ignores every update.
      return null;
   }

   @Override
   public InsetsWrapper buildCompat() {
      // Runs before insets is read, so any change it makes to insets is part of the wrapper.
      this.applyPendingInsets();
      InsetsWrapper wrapper = InsetsWrapper.wrap(null, this.insets);
      layout.LayoutState[] overrides = this.insetsByType;
      InsetsImpl impl = wrapper.impl;
      impl.setOverriddenInsets(overrides);
      impl.applyCallback(this.callback);
      return wrapper;
   }

   @Override
   public void setCallback(layout.LayoutState callback) {
      this.callback = callback;
   }

   @Override
   public void applyInsets(layout.LayoutState values) {
      WindowInsets current = this.insets;
      if (current != null) {
         // replaceSystemWindowInsets returns a new WindowInsets rather than changing the old one,
         // so the field must be reassigned.
         this.insets = current.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom);
      }

   }

   public WindowInsetsCompatImpl(InsetsWrapper wrapper) {
      super(wrapper);
      this.insets = wrapper.toWindowInsets();
   }
}
