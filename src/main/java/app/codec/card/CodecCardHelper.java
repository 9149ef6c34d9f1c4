/*
 * Gathers several unrelated callback and helper jobs in one class. Static helpers create a
 * MediaCodec, build a search Intent or a job object whose arguments can fall back to defaults,
 * split a number from its unit, and binary-search a newline-separated byte table. I1lIoIoll1l
 * chains createCodec, configure and start on one codec and releases it on any failure. The card,
 * insets, menu and query callbacks work only on their arguments and return fixed or derived values
 * without touching shared fields.
 */
package app.codec.card;

import II1l1ool1Il.olOIo_2;

import androidx.appcompat.view.menu.MenuPresenter;

import Ol1Oo1OOIooo.lo1lOooOOOO_2;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;

import com.google.android.material.internal.ViewUtils;

import java.io.IOException;
import java.util.logging.Level;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Semaphore;

import okio.ByteString;

import oolloo.II1O_2;

import z.CM;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;

/**
 * Shared implementation of several callbacks: codec creation, menu and insets handling, card
 * padding and a query source.
 */
public class CodecCardHelper implements oIOOl1l.I1lIoIoll1l_2, oIOlOoIolO.Oo1o1o1l11II_2, MenuPresenter.Callback,
        kotlin.coroutines.CoroutineContext.Key, oOoOoo.Oo1o1o1l11II_2, ViewUtils.OnApplyWindowInsetsListener, QuerySource,
        lI1Il.lIolI11Ooo1_2 {
  public static CodecCardHelper listener;

  /** Creates a {@link MediaCodec} by the codec name of the given configuration. */
  public static MediaCodec createCodec(olOIo_2 configuration) throws IOException {
    String codecName = ((oIOlOoIolO.I11IloOOO) configuration.lIolI11Ooo1).lIolI11Ooo1;
    // The trace section label carries the codec name, so a trace shows which codec the creation
    // time belongs to.
    Trace.beginSection("createCodec:" + codecName);
    MediaCodec codec = MediaCodec.createByCodecName(codecName);
    Trace.endSection();
    return codec;
  }


  public static Intent buildSearchIntent(
      Context context,
      long id,
      @Nullable String pattern,
      @Nullable String scope,
      int flags) {
    // Reading the static field initialises CM before the intent is built.
    int activityState = CM.oO1o1OO;
    // Each flag bit swaps in a default: bit 2 sets id to -1, bit 4 clears pattern, bit 0x10 clears
    // scope; flags 6 gives id -1, pattern null and the scope as passed, while bits 1 and 8 are
    // ignored.
    if ((flags & 2) != 0) {
      id = -1;
    }

    if ((flags & 4) != 0) {
      pattern = null;
    }

    if ((flags & 0x10) != 0) {
      scope = null;
    }

    // The context check runs after the defaults are applied and throws if context is null, before
    // any Intent is built.
    Intrinsics.checkNotNullParameter(context, "context");
    // The intent always carries isRegex false, whatever pattern holds.
    return new Intent(context, CM.class)
            .putExtra("id", id)
            .putExtra("pattern", pattern)

            .putExtra("isRegex", false)

            .putExtra("scope", scope);
  }

  /**
   * Creates a scope; each argument whose bit is set in {@code flags} is replaced by its default.
   */
  public static app.delay.IIlO1l_2 createScope(
      CoroutineScope scope,
      CoroutineContext context,
      CoroutineStart start,
      CoroutineContext executeContext,
      Function2 runnable,
      int flags) {
    // Bits 1, 2, 4 and 8 replace scope, context, start and executeContext with the IIlO1l_2
    // default, the IO dispatcher, DEFAULT and the Main dispatcher; flags 0xA swaps only the two
    // contexts.
    if ((flags & 1) != 0) {
      scope = app.delay.IIlO1l_2.lIoIol1oOI;
    }
    if ((flags & 2) != 0) {
      CoroutineDispatcher dispatchers = Dispatchers.getDefault();
      context = Dispatchers.getIO();
    }
    if ((flags & 4) != 0) {
      start = CoroutineStart.DEFAULT;
    }
    if ((flags & 8) != 0) {
      CoroutineDispatcher dispatchers = Dispatchers.getDefault();
      executeContext = Dispatchers.getMain();
    }

    // No semaphore is passed, so the created job gets null for it.
    return newScope(scope, context, start, executeContext, null, runnable);
  }

  /**
   * Splits the string into a leading number and an optional trailing unit, or returns null if
   * no number can be parsed.
   */
  @Nullable
  public static ValueWithUnit parseValueWithUnit(String string) {
    // TextUtils.isEmpty is also true for null, so both null and "" give null.
    if (TextUtils.isEmpty(string)) {
      return null;
    }
    int stringLength = string.length();
    int charIndex = stringLength - 1;
    // Find the first numeric character starting from the right of the string.
    while (charIndex > -1 && !Character.isDigit(string.charAt(charIndex))) {
      charIndex--;
    }

    try {
      // For "12.5dp" the scan stops at index 3, giving 12.5 and unit "dp"; for "16" it stops at
      // the last index, so the unit is null; with no digit at all charIndex ends at -1, parsing
      // fails and null is returned.
      float number = Float.parseFloat(string.substring(0, charIndex + 1));
      String unit = charIndex == stringLength - 1 ? null : string.substring(charIndex + 1, stringLength);
      return new ValueWithUnit(unit, number);
    } catch (NumberFormatException exception) {
      return null;
    }
  }

  /**
   * Binary search over the newline-separated rows of {@code key} for the row that equals the
   * entries of {@code array} from {@code offset} on, joined by '.'.
   */
  @Nullable
  public static final String binarySearchStrings(
      ByteString key, ByteString[] array, int offset) {
    ByteString row = oIoOI1.lIolI11Ooo1_2.IIllIol;
    int end = key.size();
    int start = 0;
    // start and end bound a byte range of whole rows; each pass tests the row holding the middle
    // byte and then narrows the range to one side of it.
    while (start < end) {
      // Walk back from the middle to the newline before the current row.
      int next;
      // Stopping at -1 lets the first row, which has no newline before it, start at byte 0.
      for (next = (start + end) / 2; next > -1 && key.getByte(next) != '\n'; next--) {
      }
      int rowStart = next + 1;

      // Walk forward to the newline after the current row.
      int bytes = 1;
      int rowEnd;
      // The forward walk needs every row, including the last, to end with '\n'; bytes starts at 1,
      // so a row is taken to hold at least one byte.
      while (true) {
        rowEnd = rowStart + bytes;
        if (key.getByte(rowEnd) == '\n') {
          break;
        }
        bytes++;
      }
      int rowLength = rowEnd - rowStart;

      int stringIdx = offset;
      boolean addExitDelimiter = false;
      int byteIdx = 0;
      int rowIdx = 0;
      int compare;
      // Labels are compared as if joined by '.': when a label is used up, byteIdx is set to -1 and
      // the next expected byte is '.', after which byteIdx returns to 0; for labels ["co","uk"]
      // and row "co.uk" all five bytes match and the loop stops when rowIdx reaches 5.
      while (true) {
        int expected;
        if (addExitDelimiter) {
          expected = '.';
          addExitDelimiter = false;
        } else {
          byte labelByte = array[stringIdx].getByte(byteIdx);
          byte[] emptyBytes = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;
          expected = labelByte & 0xff;
        }
        byte rowByte = key.getByte(rowStart + rowIdx);
        byte[] emptyBytes = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;
        compare = expected - (rowByte & 0xff);
        if (compare != 0) {
          break;
        }
        rowIdx++;
        byteIdx++;
        if (rowIdx == rowLength) {
          break;
        }
        if (array[stringIdx].size() != byteIdx) {
          continue;
        }
        if (stringIdx == array.length - 1) {
          break;
        }
        stringIdx++;
        byteIdx = -1;
        addExitDelimiter = true;
      }
      // A positive difference means the labels sort after this row, so the search moves past its
      // newline; a negative one falls through to search before it.
      if (compare >= 0) {
        if (compare > 0) {
          start = rowEnd + 1;
          continue;
        }
        // An equal prefix is settled by length: the rest of the current label plus the sizes of
        // any later labels is set against the row bytes left, so ["co","uk"] against "co.uk" gives
        // 0 and 0 and returns the row.
        int rowBytesLeft = rowLength - rowIdx;
        int labelBytesLeft = array[stringIdx].size() - byteIdx;
        stringIdx++;
        int length = array.length;
        for (; stringIdx < length; stringIdx++) {
          labelBytesLeft += array[stringIdx].size();
        }
        if (labelBytesLeft >= rowBytesLeft) {
          if (labelBytesLeft <= rowBytesLeft) {
            return key.substring(rowStart, rowLength + rowStart).string(Charsets.UTF_8);
          }
          // Labels longer than the row sort after it, so the search continues to the right;
          // shorter labels fall through and search to the left.
          start = rowEnd + 1;
          continue;
        }
      }
      // next is the newline before the current row, or -1, so the row is dropped from the range;
      // once start reaches end, null is returned.
      end = next;
    }
    return null;
  }

  public static app.delay.IIlO1l_2 newScope(
      CoroutineScope scope,
      CoroutineContext context,
      CoroutineStart start,
      CoroutineContext executeContext,
      Semaphore semaphore,
      Function2 runnable) {
    // Only these four arguments are checked; semaphore and runnable go through even when null.
    Intrinsics.checkNotNullParameter(scope, "scope");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(start, "start");
    Intrinsics.checkNotNullParameter(executeContext, "executeContext");

    return new app.delay.IIlO1l_2(scope, context, start, executeContext, semaphore, runnable);
  }

  @Override
  public oIOlOoIolO.o1Io1IO_2 I1lIoIoll1l(olOIo_2 configuration) throws IOException {
    // The codec is declared outside the try so the catch can release one that was created but
    // failed to configure or start.
    @Nullable MediaCodec codec = null;
    try {
      codec = createCodec(configuration);
      Trace.beginSection("configureCodec");
      Surface surface = (Surface) configuration.I1lIoIoll1l;
      // Flag 8 is MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE.
      int someDynamicFlag = surface == null && ((oIOlOoIolO.I11IloOOO) configuration.lIolI11Ooo1).oIlo1O1olo && Build.VERSION.SDK_INT >= 35
          ? 8
          : 0;
      codec.configure(
          (MediaFormat) configuration.IIllIol,
          surface,
          (MediaCrypto) configuration.l1lIlIl,
          someDynamicFlag);
      Trace.endSection();
      Trace.beginSection("startCodec");
      codec.start();
      Trace.endSection();
      return new oIOlOoIolO.oO11oOOlll_2(codec, (oIOlOoIolO.lIoIol1oOI_2) configuration.l111I1OOlI);
    } catch (IOException | RuntimeException e) {
      if (codec != null) {
        codec.release();
      }
      throw e;
    }
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
    return false;
  }

  @Override
  public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
  }

  @Override
  public String getSql() {
    // Rows come back ordered by serialNo.
    return "select * from keyboardAssists order by serialNo";
  }

  @Override
  public Object lIolI11Ooo1() { return new II1O_2(); }

	// Stores the new value on the card background and, with compat padding, pads the card to fit its shadow.
	public void updateCardBackground(lo1lOooOOOO_2 holder, float scale) {
oO11oOOlll.lIolI11Ooo1_2 levelRunnable = (oO11oOOlll.lIolI11Ooo1_2) holder.o1Io1IO;
CardView view = (CardView) holder.oOl1;

boolean shouldAddPadding = view.getUseCompatPadding();
boolean useCornerOverlap = view.getPreventCornerOverlap();

// The drawable is updated and invalidated only when the scale or one of the two padding settings
// changed, so an unchanged card causes no redraw.
if (scale != levelRunnable.l1lIlIl
		|| levelRunnable.l111I1OOlI != shouldAddPadding
 || levelRunnable.oloOo != useCornerOverlap) {
levelRunnable.l1lIlIl =
		scale;
levelRunnable.l111I1OOlI = shouldAddPadding;
levelRunnable.oloOo = useCornerOverlap;
levelRunnable.IIllIol(null);
levelRunnable.invalidateSelf();
}



// Without compat padding the card's padding is set to zero and the shadow size is not read.
if (!view.getUseCompatPadding()) {
holder.oIlooO(0, 0, 0, 0);
return;
}
levelRunnable = (oO11oOOlll.lIolI11Ooo1_2) holder.o1Io1IO;

 float f = levelRunnable.l1lIlIl;

float shadowSize = levelRunnable.lIolI11Ooo1;
boolean addPaddingForCorners = view.getPreventCornerOverlap();


// Math.ceil rounds the fractional offsets up, so 3.2 becomes 4; the horizontal value pads left and
// right and the vertical value pads top and bottom.
int offsetHorizontal = (int) Math.ceil(oO11oOOlll.IIllIol_2.lIolI11Ooo1(f, shadowSize, addPaddingForCorners));
int offsetVertical = (int) Math.ceil(oO11oOOlll.IIllIol_2.IIllIol(f, shadowSize, addPaddingForCorners));


holder.oIlooO(offsetHorizontal, offsetVertical, offsetHorizontal, offsetVertical);
}

public float getShadowMultiplier(float offset) {
		// The multiplier is 1 for every offset.
		return 1.0F;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
		initialPadding.bottom += insets.getSystemWindowInsetBottom();

		// The flag is true only in right-to-left layout; there the right inset is added to the
		// start padding and the left inset to the end, so with LTR, a left inset of 10 and start
		// padding 16, start becomes 26.
		boolean persistentGesturesEnabled = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

		int paddingStart = initialPadding.start;
		int paddingEnd = initialPadding.end;
		int systemInsetLeft = insets.getSystemWindowInsetLeft();
		int systemInsetRight = insets.getSystemWindowInsetRight();
		initialPadding.start = paddingStart + (persistentGesturesEnabled ? systemInsetRight : systemInsetLeft);
		initialPadding.end = paddingEnd + (persistentGesturesEnabled ? systemInsetLeft : systemInsetRight);

		view.setPaddingRelative(
				initialPadding.start,
				initialPadding.top,
				initialPadding.end,
				initialPadding.bottom);

	// The insets are returned unchanged, so views further down the hierarchy still receive them.
	return insets;
}

	@Override
	public void IIlO1l(String MODEL_URL, Exception thrown) {
Level level = Level.WARNING;
Level level2 = Level.SEVERE;

}

	@Override
	public void l1lIlIl(String MODEL_URL) {
	Level level = Level.INFO;
	if (level == Level.SEVERE) return;
	Level level2 = Level.WARNING;

}

	/**
	 * The callback is neither stored nor invoked.
	 */
	@Override
	public void oloOo(oIOOl1l.IIlO1l_2 callback) {}
}
