package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import uv.pn.tn.data.entities.BookChapter;

@Dao
public interface ChapterDao {
    @Query("select * from chapters where `index` = :index and bookUrl = :bookUrl")
    BookChapter getChapter(int index, String bookUrl);

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    List<BookChapter> getChapterList(String bookUrl);

    @Update
    void update(BookChapter... chapters);
}
