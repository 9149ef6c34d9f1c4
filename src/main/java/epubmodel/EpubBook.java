package epubmodel;

import java.util.ArrayList;
import java.util.List;

/** A book to write as EPUB: metadata, files, reading order and table of contents. */
public class EpubBook {
    /** The EPUB version: "3.x" gets a navigation document, any other an NCX. */
    public String version = "2.0";
    public String identifier;
    public String title;
    public String author;
    public String language = "zh";
    public final EpubResources resources = new EpubResources();
    /** The reading order; each entry is also in the table of contents under its title. */
    public final List<EpubResource> spine = new ArrayList<>();
    public final Navigation navigation = new Navigation();
    public EpubResource cover;

    /** The table of contents file. */
    public static final class Navigation {
        public Object resource;
    }
}
