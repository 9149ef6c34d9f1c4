/*
 * Exposes the root view of an inflated layout binding.
 */
package app.view;

import android.view.View;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
	View getRoot();
}
