package tables;

import cn.hutool.core.map.TableMap;

import java.util.Collection;
import java.util.List;

/** Hutool's table map (keys and values in insertion order, keys may repeat), with both lists where these lines read them. */
public class PairTable extends TableMap {
    public final List keys = keys();
    public final Collection values = values();

    public PairTable(int size) {
        super(size);
    }
}
