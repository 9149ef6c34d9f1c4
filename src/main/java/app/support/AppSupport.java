/*
 * Gathers static helpers used across the app, beside abstract hooks that a subclass fills in for
 * screen state, titles, progress and keys. The verification-type helpers pack a constant-pool
 * index and tag 7 into one int and read it back, and describeVerificationType names each tag.
 * saveCrashLog writes a crash report to the configured backup folder and to the external cache,
 * and prunes cache logs older than seven days. createFailure wraps a throwable in ConfigHolder,
 * and throwOnFailure, which the coroutine lambdas call first, rethrows it. The remaining helpers
 * find a system emoji font provider, hand out one lock per name and wrap platform calls.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import Kotlin.Preconditions;
import Kotlin2.ConfigHolder;
import Kotlin2.ValueHolder;
import application.ApplicationHolder;
import backup.StorageMode;
import app.reader2.BookUtils;
import checks.Checks;
import classfile.ConstantPool;
import crashlog.LogHolder;
import emoji.EmojiFontProvider;
import emoji.FontRequestApi28;
import emoji.ProviderContext;
import fileio.TimeoutBlock;
import fonts.FontRequest;
import handlers.MenuHandler;
import locks.Locks;
import locks.NamedLock;
import menus.ActionMenu;
import random.RandomSource;
import random.Randoms;
import ranges.IntRange;
import registry.LockRegistry;
import resources.ResourceLoader;
import app.coroutines.ClickTracker;
import storage.FileHelper;
import storage.LogFiles;
import storage.StorageState;
import text.ButtonAction;

import uv.pn.tn.exception.NoStackTraceException;

public abstract class AppSupport {

	// Returns the constant-pool string of an object verification type.
	public static final String decodeStringEntry(int n, ConstantPool constantPool) {
		// Only tag 7 carries an index; for 0x1207 the low byte is 7 and the index read is 0x1207
		// >>> 8 = 0x12.
		if ((n & 0xff) != 7) {
			throw new IllegalArgumentException("expecting object type");
		}
		int oid = n >>> 8;
		return (String) constantPool.getString(oid);
	}

	public static final boolean isSpace(char c) {
		// isSpaceChar adds Unicode space characters such as the no-break space U+00A0, which
		// isWhitespace rejects.
		return (Character.isWhitespace(c) || Character.isSpaceChar(c));
	}

	// Packs a constant-pool index into an object verification type.
	public static final int encodeObjectType(int n) {
		// Keeps the low 16 bits of the index and puts tag 7 in the low byte, so index 0x12 becomes
		// 0x1207, which decodeStringEntry turns back into 0x12.
		int index = n & 0xffff;
		return (index << 8) | 7;
	}

	/**
	 * Returns false unless a subclass overrides it; the other non-abstract hooks below likewise
	 * default to doing nothing or to returning false or null.
	 */
	public boolean onKeyShortcut(KeyEvent event) {
		return false;
	}

	public static int resolveAttributeId(Context context, int attr) {
		// Reads attr from the platform style Animation_Activity rather than from the context's
		// theme.
		TypedArray a = context.obtainStyledAttributes(
				android.R.style.Animation_Activity,
				new int[] {attr});

		// Yields -1 when the style does not define attr; recycle runs before returning so the
		// array can be reused.
		int id = a.getResourceId(0, -1);
		a.recycle();

		return id;
	}

	public void onStartup() {
	}

	public boolean shouldShowActionBar() {
		return false;
	}

	public abstract int getCurrentIndex();

	public boolean isDrawerOpen() {
		return false;
	}

	public MenuHandler getMenuHandler(ActionMenu menu) {
		return null;
	}

	public boolean isTouchExplorationEnabled() {
		return false;
	}

	/** Throws if the radix is outside 2..36. */
	public static void checkRadix(int radix) {
		// The range 2..36 equals Character.MIN_RADIX..Character.MAX_RADIX.
		if (2 <= radix && radix <= 36) return;
		throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36, 1));
	}

	public static String describeVerificationType(
			int verificationType,
			ConstantPool constantPool) {
		// Only the low byte selects the tag; for tag 7 the upper bits hold the constant-pool index
		// of the class name.
		switch (verificationType & 0xff) {
			case 0: return "top";
			case 1: return "int";
			case 2: return "float";
			case 3: return "double";
			case 4: return "long";
			case 5: return "null";
			case 6: return "uninitialized_this";
			case 7: return decodeStringEntry(verificationType, constantPool);
			case 8: return "uninitialized";
			default: throw new IllegalArgumentException("bad type");
		}
	}

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	/**
	 * Returns a verification-type tag in the coding that describeVerificationType reads: J gives 4
	 * (long), D gives 3 (double), F gives 2 (float), and S, Z, I, C and B all give 1, the int tag.
	 */
	public static final int getTypeSize(String elementType, ConstantPool constantPool) {
		if (elementType.length() != 1) {
			// A descriptor of any other length, such as "[I", gets its pool index and is encoded
			// as an object type with tag 7.
			return encodeObjectType(constantPool.getIndex(elementType));
		}
		char ch = elementType.charAt(0);
		switch (ch) {
			case 'J':
				return 4;
			case 'D':
				return 3;
			case 'F':
				return 2;
			default:
				switch (ch) {
					case 'S':
					case 'Z':
					case 'I':
						return 1;
					case 'C':
					case 'B':
						return 1;
					// A one-character descriptor outside these letters, such as V, is rejected.
					default:
						throw new
								IllegalArgumentException("bad type");
					}
			}

	}

	public static void saveCrashLog(Throwable e) {
		// Each header becomes a "key=value" line ahead of the stack trace.
		StringBuilder allLog = new StringBuilder();
		for (Map.Entry<String, String> header : ((LinkedHashMap<String, String>) LogHolder.headers.getValue()).entrySet()) {
			ButtonAction.append(allLog, header.getKey(), "=", header.getValue(), "\n");
		}
		StringWriter trace = new StringWriter();
		PrintWriter tp = new PrintWriter(trace);
		e.printStackTrace(tp);
		Throwable c = e.getCause();
		// Prints each cause in the chain after the top-level trace.
		while (c != null) {
			c.printStackTrace(tp);
			c = c.getCause();
		}
		tp.close();
		String traceText = trace.toString();
		Preconditions.checkExpressionNotNull(traceText, "toString(...)");
		String log = allLog.append(traceText).toString();
		Preconditions.checkExpressionNotNull(log, "toString(...)");
		long time = System.currentTimeMillis();
		// A crash at millisecond 1000 gives "crash-<formatted date>-1000.log"; both copies below
		// use this same name.
		String fileSubName = "crash-" + LogHolder.dateFormat.format(new Date())
				+ "-" + time + ".log";
		try {
			StorageMode mode = StorageMode.DEFAULT;
			// The backup location is a URI string stored under "backupU". Without it, the
			// exception below ends the first copy and the empty catch moves on to the cache copy.
			String backupUri = ClickTracker.getPrefs(ApplicationHolder.get()).getString("backupU", null);
			if (backupUri == null) {
				throw new NoStackTraceException("\u5907\u4efd\u8def\u5f84\u672a\u914d\u7f6e");
			}
			Uri uri = Uri.parse(backupUri);
			ValueHolder rootValue = StorageState.rootValue;
			Preconditions.checkNotNull(uri);
			// Writes the log as fileSubName inside a "crash" folder under the backup URI.
			LogFiles.write(LogFiles.create(ClickTracker.fromUri(uri, true), fileSubName, "crash"), log);
		} catch (Exception ex) {
		}
		try {
			// getExternalCacheDir can return null when external storage is unavailable, and then
			// no cache copy is written.
			File dic = ApplicationHolder.get().getExternalCacheDir();
			if (dic != null) {
				// Files in the cache "crash" folder last modified more than seven days ago are
				// deleted before the new log is added.
				long expire = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
				File[] expires = ClickTracker.subDirectory(dic, "crash").listFiles();
				if (expires != null) for (File file : expires) {
					if (file.lastModified() < expire) file.delete();
				}
				TimeoutBlock.writeLog(FileHelper.instance.createFile(dic, "crash", fileSubName), log);
			}
		} catch (Throwable ex) {
			// Any throwable from the cache step is handed to createFailure, so errors from this
			// step stay inside saveCrashLog.
			createFailure(ex);
		}
	}

	public static EmojiFontProvider findEmojiFontProvider(Context context) {
		BookUtils signatureHelper;
		// On API 28 and later the FontRequestApi28 helper reads package signatures; earlier
		// releases use BookUtils.
		if (Build.VERSION.SDK_INT >= 28) {
			signatureHelper = new FontRequestApi28(19);
		} else {
			signatureHelper = new BookUtils(19);
		}
		PackageManager pm = context.getPackageManager();
		Checks.checkNotNull(pm, "Package manager required to locate emoji font provider");

		Intent fontProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");


		// Lists the content providers that answer the emoji-font intent; the first whose
		// application has FLAG_SYSTEM set is chosen, and non-system providers are skipped.
		List<ResolveInfo> resolveInfos = pm.queryIntentContentProviders(fontProviderIntent, 0);
		ProviderInfo providerInfo = null;
		for (ResolveInfo resolveInfo : resolveInfos) {
			ProviderInfo info = resolveInfo.providerInfo;
			if (info != null && info.applicationInfo != null
					&& ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
				providerInfo = info;
				break;
			}
		}

		FontRequest fontRequest = null;
		if (providerInfo != null) {
			try {
				String providerAuthority = providerInfo.authority;
				String packageName = providerInfo.packageName;
				Signature[] sigs = signatureHelper.getSignatures(pm, packageName);
				// All signatures of the provider package go into one certificate set, which
				// becomes the only entry of certs.
				List<byte[]> cert = new ArrayList<>();
				for (Signature sig : sigs) {
					cert.add(sig.toByteArray());
				}
				List<List<byte[]>> certs = Collections.singletonList(cert);

				fontRequest = new FontRequest(providerAuthority, packageName,
						"emojicompat-emoji-font", certs, null, null);
			} catch (PackageManager.NameNotFoundException e) {
				// A package that cannot be found by the signature lookup is logged, and
				// fontRequest stays null.
				Log.wtf("emoji2.text.DefaultEmojiConfig", e);
			}
		}

		// When no system provider exists or the lookup fails, null is returned instead of a
		// provider.
		if (fontRequest == null) {
			return null;
		}

		return new EmojiFontProvider(new ProviderContext(context, fontRequest));
	}

	public abstract Context getContext();

	public abstract void onResumeView();

	public abstract void reloadContent();

	public abstract boolean isReady();

	public abstract void setTitle(CharSequence title);

	public abstract void setProgressVisible(boolean show);

	public abstract void setRefreshing(boolean b);

	public abstract void setVisible(boolean visible);

	public abstract void setKeepScreenOn(boolean on);

	public abstract void dismissDialog();

	public static NamedLock obtainLock(String name) {
		LockRegistry registry = Locks.REGISTRY;
		// Holding the registry monitor makes the check and insert one step, so concurrent callers
		// asking for one name get the same NamedLock.
		synchronized (registry) {
			// A name gets its lock on the first request and keeps it for later calls.
			if (!((HashMap) registry.locks).containsKey(name)) {
				((HashMap) registry.locks).put(name, new NamedLock(registry, name));
			}
			return (NamedLock) ((HashMap) registry.locks).get(name);
		}
	}

	/** The named event of the app's event bus, under the name the player's loop posts through. */
	public static com.jeremyliao.liveeventbus.core.Observable<Object> channel(String name) {
		return com.jeremyliao.liveeventbus.LiveEventBus.get(name);
	}

	/** Density-independent pixels to pixels. */
	public static float dp(int dp) {
		return ClickTracker.dpToPx(dp);
	}

	/** Stores the user agent under the key in the default preferences. */
	public static void putUserAgent(androidx.fragment.app.Fragment host, String key, String userAgent) {
		ClickTracker.putFragmentPref(host, key, userAgent);
	}

	/** Removes the stored user agent, so the default one applies again. */
	public static void removeUserAgent(androidx.fragment.app.Fragment host, String key) {
		ClickTracker.removePref(host.requireContext(), key);
	}

	/**
	 * Same as createFailure.
	 */
	public static final ConfigHolder failure(Throwable exception) { return createFailure(exception); }

	public static final ConfigHolder createFailure(Throwable exception) {
		// A null exception is rejected before wrapping.
		Preconditions.checkParameterNotNull(exception, "exception");
		return new ConfigHolder(exception);
	}

	public static final int nextRandomInt(IntRange intRange) {
		RandomSource random = Randoms.DEFAULT;
		// For the range 5..10, last is below Integer.MAX_VALUE, so the call is nextInt(5, 11).
		int from = intRange.first;
		if (intRange.isEmpty())
			throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
		int last = intRange.last;
		// last + 1 would overflow when last is Integer.MAX_VALUE, so the branches below avoid that
		// sum.
		if(last < 0x7fffffff){
			return random.nextInt(from, last+1);
		}else if ( from > 0x80000000 ) {
			return random.nextInt(from-1, last) + 1;
		} else {
			// Only the full int range reaches this branch, where any int is allowed.
			return random.nextInt();
		}
	}

	public static final void throwOnFailure(Object result) {
		// A ConfigHolder marks a failed result; any other value, including null, passes through
		// without effect.
		if (result instanceof ConfigHolder) {
			throw sneakyThrow(((ConfigHolder) result).exception);
		}
	}

	public static boolean isHdrSupported(Context context) {
		DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
		Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
		// Needs the default display to report HDR and to list Dolby Vision among its HDR types;
		// other HDR types alone give false.
		if (display != null && display.isHdr()) {
			for (int r : display.getHdrCapabilities().getSupportedHdrTypes()) {
				if (r == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
					return true;
				}
			}
		}
		return false;
	}

	public static Drawable loadDrawable(Context context, int resId) {
		return ResourceLoader.getInstance().load(context, resId);
	}

	public static boolean isWideType(int type) {
		// Tags 3 and 4 are double and long in describeVerificationType.
		return type == 3 || type == 4;
	}

	public static final boolean charMatches(char c1, char c2, boolean ignoreCase) {
		if (c1 == c2)
			return true;
		if (!ignoreCase) return false;
		// Compares the upper-case forms first and then their lower-case forms, which matches
		// characters whose upper-case forms differ but whose lower-case forms agree.
		char u1 = Character.toUpperCase(c1);
		char u2 = Character.toUpperCase(c2);
		return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2);
	}

	public static void logError(Throwable e) {
		// String.valueOf turns a null message into "null", so the log call always gets text.
		Log.e("AppSupport", String.valueOf(e.getMessage()), e);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so a checked exception leaves here without a throws
		// clause; the RuntimeException return type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
