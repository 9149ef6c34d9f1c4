/*
 * Empty subclass binding TypeReference's type argument to HashMap<String, String>.
 */
package app.coroutine;

import java.util.HashMap;

public final class StringMapHolder extends reflection.TypeReference<HashMap<String, String>>
{
}
