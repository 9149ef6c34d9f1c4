/*
 * Empty marker type for a view model's host; callers cast it to the concrete activity.
 */
package app.book.ui;

public interface BookHost {
}
