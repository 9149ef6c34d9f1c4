package app.analyze;

import java.util.HashMap;
import OIolloOl1oIO.IIllIol_2;
import app.json.JsonHelper;
import oOI1oO1OOoO.oOo1IOOlO_2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 变量存储实现
 */
public final class VariableStore implements VariableHolder {
	
	@Override
	public HashMap getVariableMap() {
		// Every call goes through cache, so all callers share one map.
		return (HashMap) cache.getValue();
	}

/** 延迟创建的变量表 */
public final Lazy cache = LazyKt.lazy(new IIllIol_2(9));
	@Override
	public String getBigVariable( String key ) {
		oOo1IOOlO_2.l1lIlIl(key, "key");
		return null;
	}
	
	@Override
	public void putBigVariable( String key, String value ) {
		oOo1IOOlO_2.l1lIlIl(key, "key");
		// A null value removes the key rather than storing null.
		if (value == null) {
			getVariableMap().remove(key);
		} else {
			getVariableMap().put(key, value);
		}
	}
	
	public String getVariable() {
		// An empty map gives null, not an empty JSON object.
		return getVariableMap().isEmpty() ? null : JsonHelper.getSerializer().toJson(getVariableMap());
	}
	
	
}
