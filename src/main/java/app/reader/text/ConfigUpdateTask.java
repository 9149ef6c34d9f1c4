/*
 * Applies a new font size and line spacing to the shared LayoutState when run: it drops the cached
 * layout, stores the sizes, reloads, and then posts a one-element list through the object returned
 * for the key upConfig.
 */
package app.reader.text;

import java.util.ArrayList;

import app.support.AppSupport;

public final class ConfigUpdateTask implements Runnable {
    public final int fontSize;
    public final int lineSpacing;

    public ConfigUpdateTask(int fontSize, int lineSpacing) {
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
    }

    @Override
    public final void run() {
        // Every LayoutState member is reached through the class name, so it is static, and this
        // change is seen by every user of that state at once.
        LayoutState.cachedLayout = null;
        LayoutState.fontSize = this.fontSize;
        LayoutState.lineSpacing = this.lineSpacing;
        LayoutState.reload();
        ArrayList list = ConfigHelper.EnumIndex.toList(new Integer[]{5});
        AppSupport.obtainLock("upConfig").post(list);
    }
}
