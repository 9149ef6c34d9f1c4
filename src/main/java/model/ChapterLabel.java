package model;

/** The label a chapter is listed under while it is downloaded. */
public final class ChapterLabel {
    public final String name;

    public ChapterLabel(String name) {
        this.name = name;
    }
}
