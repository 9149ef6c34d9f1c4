package config;

import app.coroutines.ClickTracker;

import uv.pn.tn.data.ApplicationHolder;

/** How the reader converts Chinese text: 0 not at all, 1 to simplified, 2 to traditional (pref chineseConverterType). */
public final class ChineseMode {
    private ChineseMode() {
    }

    public static int currentMode() {
        return ClickTracker.getPrefInt(0, ApplicationHolder.getContext(), "chineseConverterType");
    }
}
