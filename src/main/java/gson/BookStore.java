package gson;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor under the name MultiCallback implements (internal.BookStore is an int holder). */
public interface BookStore extends ObjectConstructor<Object> {
}
