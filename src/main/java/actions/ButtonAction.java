package actions;

import org.commonmark.parser.delimiter.DelimiterRun;

/** commonmark's delimiter run. */
public interface ButtonAction extends DelimiterRun {
}
