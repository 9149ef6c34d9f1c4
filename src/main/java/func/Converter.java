package func;

import cn.hutool.core.lang.Editor;

/** Hutool's Editor. */
public interface Converter extends Editor<Object> {
}
