/*
 * Holder classes shaped like the bundled JSON: DataRoot holds one Category, and a Category holds
 * three Book lists. The fields are private, with getters and no setters or constructors, so only
 * reflection-based parsing fills them. Book compares and hashes by value over all six of its
 * strings.
 */
package app.explore;

import java.util.List;
import java.util.Objects;

/**
 * The discovery pages' data as the bundled file holds it: {"category": {"recommend": [...],
 * "man": [...], "female": [...]}}, each entry a book.
 */
public final class ExploreData {

    public static final class DataRoot {
        /**
         * Null when the JSON has no "category" key.
         */
        private Category category;

        public Category getCategory() {
            return category;
        }
    }

    public static final class Category {
        /**
         * Each list is null, not empty, when its key is absent.
         */
        private List<Book> recommend;
        private List<Book> man;
        private List<Book> female;

        public List<Book> getRecommend() {
            return recommend;
        }

        public List<Book> getMan() {
            return man;
        }

        public List<Book> getFemale() {
            return female;
        }
    }

    public static final class Book {
        private String bookName;
        private String author;
        private String img;
        private String desc;
        private String bookUrl;
        private String bookInfoUrl;

        public String getBookName() {
            return bookName;
        }

        public String getAuthor() {
            return author;
        }

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }

        public String getBookUrl() {
            return bookUrl;
        }

        public String getBookInfoUrl() {
            return bookInfoUrl;
        }

        @Override
        public boolean equals(Object other) {
            // A null or non-Book argument is unequal.
            if (!(other instanceof Book)) {
                return false;
            }
            Book that = (Book) other;
            // Objects.equals treats two nulls as equal, so books missing the same fields can
            // match.
            return Objects.equals(bookName, that.bookName) && Objects.equals(author, that.author)
                    && Objects.equals(img, that.img) && Objects.equals(desc, that.desc)
                    && Objects.equals(bookUrl, that.bookUrl) && Objects.equals(bookInfoUrl, that.bookInfoUrl);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal books share a hash and
            // deduplicate in hash sets.
            return Objects.hash(bookName, author, img, desc, bookUrl, bookInfoUrl);
        }
    }
}
