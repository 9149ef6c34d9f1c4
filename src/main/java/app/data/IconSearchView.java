/*
 * Extends the support SearchView so its hint text can show an icon. On the first layout it finds
 * the inner query text view and loads the hint drawable. Each layout then restyles that view and
 * rebuilds the hint. Setters that change the hint or iconified mode rebuild it as well, so the
 * icon stays in front of the current hint.
 */
package app.data;

import span.ButtonAction;

import android.app.SearchableInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.duoduo.books.novel.R;

public final class IconSearchView extends SearchView {

    /**
     * Stays null until the first onLayout, and updateHint does nothing before then.
     */
    public TextView searchText;

    public Drawable hintIcon;

    public IconSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void updateHint() {
        TextView textView = this.searchText;
        if (textView != null) {
            CharSequence hint = getQueryHint();
            if (hint == null) {
                hint = "";
            }
            if (this.hintIcon != null) {
                TextView textView2 = this.searchText;
                // With a 42px text size, for example, the icon's bounds become 0,0,42,42.
                int iTextSize = (int) textView2.getTextSize();
                Drawable drawable = this.hintIcon;
                drawable.setBounds(0, 0, iTextSize, iTextSize);
                // Puts the icon, sized to the text, in front of the hint
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("   ");
                Drawable drawable2 = this.hintIcon;
                // The span covers only the middle of the three spaces (index 1 to 2), and 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new ButtonAction(drawable2), 1, 2, 33);
                spannableStringBuilder.append(hint);
                hint = spannableStringBuilder;
            }
            textView.setHint(hint);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Any exception from the lookup or the styling is caught and ignored, so layout still
        // completes.
        try {
            // The lookup and drawable load run once, and later layouts reuse both.
            if (this.searchText == null) {
                this.searchText = findViewById(R.id.search_src_text);
                this.hintIcon = getContext().getDrawable(R.drawable.icon_search_hint);
            }
            TextView textView = this.searchText;
            // Unit 2 is sp, and gravity 16 centers the text vertically.
            textView.setTextSize(2, 14.0f);
            TextView textView2 = this.searchText;
            textView2.setGravity(16);
            // This call runs only on API 35 and above.
            if (Build.VERSION.SDK_INT >= 35) {
                TextView textView3 = this.searchText;
                textView3.setLocalePreferredLineHeightForMinimumUsed(false);
            }
            updateHint();
        } catch (Exception unused) {
        }
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        updateHint();
    }

    @Override
    public void setQueryHint(CharSequence hint) {
        super.setQueryHint(hint);
        updateHint();
    }

    @Override
    public void setSearchableInfo(SearchableInfo searchableInfo) {
        super.setSearchableInfo(searchableInfo);
        // A null searchable info skips the hint rebuild.
        if (searchableInfo != null) {
            updateHint();
        }
    }
}
