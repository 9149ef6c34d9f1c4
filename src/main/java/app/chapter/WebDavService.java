package app.chapter;

import app.book.actions.BookComparator;

/** First order of the change-source list by word count: the books more sources list come first. */
public final class WebDavService extends BookComparator {
}
