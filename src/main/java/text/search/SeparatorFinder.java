package text.search;

import cn.hutool.core.text.finder.TextFinder;

/** Hutool's TextFinder. */
public abstract class SeparatorFinder extends TextFinder {
}
