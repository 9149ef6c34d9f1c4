/*
 * Keeps string variables in a HashMap that cache creates on first access. putBigVariable removes
 * the key when the value is null and stores it otherwise. getBigVariable always returns null.
 * getVariable serializes the whole map to JSON.
 */
package app.analyze;

import java.util.HashMap;
import app.json.JsonHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 变量存储实现
 */
public final class VariableStore implements VariableHolder {
	
	@Override
	public HashMap getVariableMap() {
		return (HashMap) cache.getValue();
	}

/** 延迟创建的变量表 */
public final Lazy cache = LazyKt.lazy(new LazyValueInitializer(9));
	@Override
	public String getBigVariable( String key ) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}
	
	@Override
	public void putBigVariable( String key, String value ) {
		Intrinsics.checkNotNullParameter(key, "key");
		if (value == null) {
			getVariableMap().remove(key);
		} else {
			getVariableMap().put(key, value);
		}
	}
	
	/**
	 * An empty map gives null instead of serialized text.
	 */
	public String getVariable() {
		return getVariableMap().isEmpty() ? null : JsonHelper.getSerializer().toJson(getVariableMap());
	}
	
	
}
