/*
 * Callbacks implement only onResult, and the default onActivityResult hands every delivered result
 * straight to it.
 */
package result;

import androidx.activity.result.ActivityResultCallback;

/** androidx's ActivityResultCallback; onResult is its onActivityResult. */
public interface IPageSource extends ActivityResultCallback<Object> {
    void onResult(Object payload);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
