/*
 * Binder interface whose descriptor string is formed at runtime by turning each '$' into '.'.
 */
package app.result;

import android.os.IInterface;

public interface IResultReceiver
	extends IInterface {
	String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
