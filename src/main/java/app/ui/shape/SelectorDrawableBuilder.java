/*
 * Collects colours, stroke and corner settings, then turns them into a StateListDrawable of
 * rounded GradientDrawables. Each enabled state flag adds one entry, and a final empty-state entry
 * catches everything else. Callers set fields or call setStrokeColor first and call buildSelector
 * last.
 */
package app.ui.shape;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectorDrawableBuilder {
   public int strokeWidth;
   public int cornerRadius;
   public boolean checkable;
   public boolean checked;
   public boolean hasDisabledState;
   public boolean hasPressedState;
   public boolean hasSelectedState;
   public int strokeColor;
   public int normalColor;
   public int selectedColor;
   public int disabledColor;
   public int pressedColor;
   public int checkedColor;
   public int selectedStrokeColor;
   public int disabledStrokeColor;
   public int pressedStrokeColor;
   public int checkedStrokeColor;

   /**
    * Each call makes a new GradientDrawable with the given corner radius, fill colour, stroke
    * width and stroke colour.
    */
   public static GradientDrawable createShape(int radius, int color, int width, int stroke) {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(0);
      shape.setStroke(width, stroke);
      shape.setCornerRadius(radius);
      shape.setColor(color);
      return shape;
   }

   /**
    * Always copies the colour into pressedStrokeColor. It copies it into the disabled and selected
    * stroke colours only while those states are off, so it does not overwrite colours already
    * chosen for an enabled state. checkedStrokeColor is never touched, so set those flags before
    * calling this.
    */
   public final void setStrokeColor(int color) {
      this.strokeColor = color;
      if (!this.hasDisabledState) {
         this.disabledStrokeColor = color;
      }

      this.pressedStrokeColor = color;
      if (!this.hasSelectedState) {
         this.selectedStrokeColor = color;
      }

   }

   /**
    * StateListDrawable uses the first entry whose state set matches, so add order is priority:
    * disabled, then pressed, selected, checked, then default. A view that is both pressed and
    * selected shows the pressed shape.
    */
   public final StateListDrawable buildSelector() {
      StateListDrawable selector = new StateListDrawable();
      GradientDrawable shape;
      if (this.hasDisabledState) {
         shape = createShape(this.cornerRadius, this.disabledColor, this.strokeWidth, this.disabledStrokeColor);
         // -android.R.attr.state_enabled
         selector.addState(new int[]{-16842910}, shape);
      }

      if (this.hasPressedState) {
         // android.R.attr.state_pressed
         selector.addState(new int[]{16842919}, createShape(this.cornerRadius, this.pressedColor, this.strokeWidth, this.pressedStrokeColor));
      }

      if (this.hasSelectedState) {
         // android.R.attr.state_selected
         selector.addState(new int[]{16842913}, createShape(this.cornerRadius, this.selectedColor, this.strokeWidth, this.selectedStrokeColor));
      }

      // Either flag adds the checked entry, so checkable alone is enough.
      if (this.checkable || this.checked) {
         // android.R.attr.state_checked
         selector.addState(new int[]{16842912}, createShape(this.cornerRadius, this.checkedColor, this.strokeWidth, this.checkedStrokeColor));
      }

      shape = createShape(this.cornerRadius, this.normalColor, this.strokeWidth, this.strokeColor);
      // The empty state set matches any state, so it must be added last or it would hide every
      // entry after it.
      selector.addState(new int[0], shape);
      return selector;
   }
}
