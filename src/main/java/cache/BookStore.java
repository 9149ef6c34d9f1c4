package cache;

import cn.hutool.core.map.WeakConcurrentMap;

/** Hutool's WeakConcurrentMap. */
public class BookStore extends WeakConcurrentMap {
}
