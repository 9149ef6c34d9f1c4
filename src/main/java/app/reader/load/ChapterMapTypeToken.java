/*
 * Supplies the HashMap<String, Boolean> type so JSON decoding keeps its generic arguments.
 */
package app.reader.load;

import app.json.TypeReference;

import java.util.HashMap;

public final class ChapterMapTypeToken extends TypeReference<HashMap<String, Boolean>> {
}
