/*
 * An EditText whose three setup methods each add one behaviour: colouring CODE matches after every
 * edit, closing a typed bracket or quote, and a monospace face. The constructors call none of
 * them, so each caller opts in. Calling a setup method twice adds a second watcher.
 */
package app.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Code field of the book-source editor rows (editText): rule prefixes and inline scripts are
 * coloured, brackets and quotes close themselves, and the text is monospaced.
 */
public class SourceEditText extends EditText {

    /** Rule prefixes such as @css: or @js:, {{...}} inline code and <js>...</js> blocks. */
    private static final Pattern CODE = Pattern.compile("@\\w+:|\\{\\{[\\s\\S]*?\\}\\}|<js>[\\s\\S]*?</js>");
    /**
     * OPENING and CLOSING pair by index: '(' at 0 closes with ')' at 0, and a quote closes with
     * the same quote.
     */
    private static final String OPENING = "([{\"'";
    private static final String CLOSING = ")]}\"'";

    public SourceEditText(Context context) {
        super(context);
    }

    public SourceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupHighlighting() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All foreground colour spans are removed first, so text that no longer matches
                // loses its colour. This also drops colour spans set by anything else.
                for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
                    s.removeSpan(span);
                }
                // The lazy quantifiers end each match at the nearest closer, so "{{a}} x {{b}}"
                // gives two spans. An unclosed {{ or <js> gets no colour.
                Matcher m = CODE.matcher(s);
                while (m.find()) {
                    // Setting a span does not change the text, so this loop does not call the
                    // watcher again.
                    s.setSpan(new ForegroundColorSpan(Color.rgb(0x1e, 0x88, 0xe5)), m.start(), m.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    public void setupCompletion() {
        addTextChangedListener(new TextWatcher() {
            private int typedAt = -1;
            private boolean inserting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single typed character is completed, not pasted or programmatic text.
                typedAt = !inserting && before == 0 && count == 1 ? start : -1;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // typedAt is reset before any insert, so the nested callbacks that the insert
                // causes start from -1.
                int at = typedAt;
                typedAt = -1;
                if (at < 0 || at >= s.length()) {
                    return;
                }
                // Typing '[' at position 4 gives kind 1, inserts ']' at 5 and leaves the cursor at
                // 5, between the pair. A typed closer is not in OPENING and is left alone.
                int kind = OPENING.indexOf(s.charAt(at));
                if (kind >= 0) {
                    // The inserted closing character must not be completed in turn.
                    inserting = true;
                    // The insert calls onTextChanged and afterTextChanged again from inside this
                    // method. The inserting flag makes onTextChanged store -1, so the nested
                    // afterTextChanged returns at once.
                    s.insert(at + 1, String.valueOf(CLOSING.charAt(kind)));
                    inserting = false;
                    setSelection(at + 1);
                }
            }
        });
    }

    public void setupStyle() {
        setTypeface(Typeface.MONOSPACE);
    }
}
