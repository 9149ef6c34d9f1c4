/*
 * Turns UTF-16 chars into code points. processChars copies chars straight into a CharBuffer until
 * the first high surrogate, then moves what it wrote into a new IntBuffer and passes the rest of
 * the input to drainToCodePoints, which joins surrogate pairs. pendingHighSurrogate holds an
 * unpaired high surrogate, with -1 meaning none. updateTranslationY uses the same fields to drive
 * a view's translation during insets animations.
 */
package app.ui.text;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import android.view.View;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.util.List;

public final class SurrogateConverter {
  public Object target;
  public Object attachment;
  public int pendingHighSurrogate;
  public Object codePointBuffer;
  public int state;

  /**
   * Rounds up to a power of two. For 5, the leading zeros of 4 give 2^3 = 8. A value of 8 stays 8,
   * and 1 gives 1.
   */
  public static int nextPowerOfTwo(int value) {
    return (int) Math.pow(2, 32 - Integer.numberOfLeadingZeros(value - 1));
  }

  public void updateTranslationY(WindowInsetsCompat parentLayout, List<WindowInsetsAnimationCompat> children) {
    for (WindowInsetsAnimationCompat childItem : children) {
      // Type mask bit 8
      if ((childItem.getTypeMask() & 8) != 0) {
        // Only the first animation whose type mask has bit 8 set is used. lerp slides from
        // pendingHighSurrogate to 0, so an offset of 100 at fraction 0.25 gives 75.
        int offset = pendingHighSurrogate;
        float translationY =
            AnimationUtils.lerp(
                offset, 0, childItem.getFraction());
        ((View) target).setTranslationY(translationY);
        break;
      }
    }
  }

  /**
   * Expects input to be in reading mode, i.e. input.position marks the start, input.limit marks the end.
   * Guaranteed to leave input at the end.
   */
  public void processChars(CharBuffer input) {
    char[] inputArray = input.array();

    int inputIndex = input.arrayOffset() + input.position();
    int inputLimit = input.arrayOffset() + input.limit();

    // Writes go straight into target's backing array without checks, so target must have room for
    // every char copied.
    char[] outputArray = ((CharBuffer) target).array();
    int outputIndex = ((CharBuffer) target).arrayOffset() + ((CharBuffer) target).position();
    while (inputIndex < inputLimit) {
      char nextChar = inputArray[inputIndex];
      if (!Character.isHighSurrogate(nextChar)) {
        outputArray[outputIndex] = (char) nextChar;
        inputIndex += 1;
        outputIndex += 1;
        continue;
      }

      ((Buffer) input).position(inputIndex - input.arrayOffset());
      ((Buffer) target).position(outputIndex - ((CharBuffer) target).arrayOffset());

      // With positions synced above, this counts the input left from the high surrogate onward.
      // The flip then exposes target's written chars from index 0.
      int estimatedSize = input.remaining();
      ((Buffer) target).flip();

      // Switch to code point output, copying what has been written so far.
      IntBuffer newTarget =
          IntBuffer.allocate(
              Math.max(((CharBuffer) target).remaining() + estimatedSize, ((CharBuffer) target).capacity() / 2));

      while (((CharBuffer) target).hasRemaining()) {
        int nextChar2 = ((CharBuffer) target).get();
        newTarget.put(nextChar2 & 0xFFFF);
      }
      state = 3;
      target = null;
      codePointBuffer = newTarget;
      // The rest of the input, starting at the high surrogate, goes to drainToCodePoints, which
      // leaves input at its limit.
      drainToCodePoints(input);
      return;
    }
    ((Buffer) input).position(inputIndex - input.arrayOffset());
    ((Buffer) target).position(outputIndex - ((CharBuffer) target).arrayOffset());
  }

  /** Converts UTF-16 characters to Unicode Code Points while maintaining surrogate state. */
  public void drainToCodePoints(CharBuffer input) {
    char[] inputArray = input.array();

    int inputIndex = input.arrayOffset() + input.position();
    int inputLimit = input.arrayOffset() + input.limit();

    int[] outputArray = ((IntBuffer) codePointBuffer).array();
    // Each input char yields at most one value, so when called from processChars the capacity
    // chosen there covers this call's output.
    int outputIndex = ((IntBuffer) codePointBuffer).arrayOffset() + ((IntBuffer) codePointBuffer).position();

    while (inputIndex < inputLimit) {
      char nextChar = inputArray[inputIndex];
      inputIndex += 1;

      if (pendingHighSurrogate != -1) {
        // There is a pending surrogate.
        if (Character.isLowSurrogate(nextChar)) {
          // For example, 0xD83D followed by 0xDE00 becomes the single code point 0x1F600.
          outputArray[outputIndex] =
              Character.toCodePoint((char) pendingHighSurrogate, nextChar);
          outputIndex += 1;
          pendingHighSurrogate = -1;
        } else {
          // Emit the unpaired high surrogate as-is.
          outputArray[outputIndex] = pendingHighSurrogate;
          outputIndex += 1;
          if (Character.isHighSurrogate(nextChar)) {
            // New pending surrogate.
            pendingHighSurrogate = nextChar & 0xFFFF;
          } else {
            pendingHighSurrogate = -1;
            outputArray[outputIndex] = (nextChar & 0xFFFF);
            outputIndex += 1;
          }
        }
        continue;
      }

      if (Character.isHighSurrogate(nextChar)) {
        pendingHighSurrogate = nextChar & 0xFFFF;
        continue;
      }
      outputArray[outputIndex] = nextChar & 0xFFFF;
      outputIndex += 1;
    }
    // A high surrogate left at the end is flushed as its own value and the state is reset, so a
    // pair split across two calls is not joined.
    if (pendingHighSurrogate != -1) {
      outputArray[outputIndex] = pendingHighSurrogate & 0xFFFF;
      outputIndex += 1;
      pendingHighSurrogate = -1;
    }

    ((Buffer) input).position(inputIndex - input.arrayOffset());
    IntBuffer codePoints = (IntBuffer) codePointBuffer;
    ((Buffer) codePoints).position(outputIndex - codePoints.arrayOffset());
  }
}
