package app.coroutines;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import novel.chapterlist.ChapterListAdapter;
import uv.pn.tn.data.entities.BookChapter;

@RunWith(RobolectricTestRunner.class)
public class LongClickHandlerTest {
    @Test
    public void longPressOnAChapterToastsItsShownTitle() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ChapterListAdapter adapter = new ChapterListAdapter(context);
        BookChapter chapter = new BookChapter();
        chapter.setTitle("第一章");
        adapter.setItems(List.of(chapter));
        adapter.titleMap.put("第一章", "第一章 开端");
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        new LongClickHandler(adapter, 1, holder).onLongClick(holder.itemView);

        assertEquals("第一章 开端", ShadowToast.getTextOfLatestToast());
    }
}
