/*
 * The shared INSTANCE supplies JsonPath configuration defaults. jsonProvider builds a fresh
 * provider on every call, mappingProvider hands back the same field object each time, and options
 * enables no Option flags.
 */
package app.json;

import app.constants.SentinelHolder;

import app.ui.text.DialogState;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.Option;

import java.util.EnumSet;
import java.util.Set;

/** JsonPath configuration defaults. */
public final class JsonPathDefaults implements Configuration.Defaults {

    public static final JsonPathDefaults INSTANCE = new JsonPathDefaults();

    /** Shared mapping provider */
    public final mapping.DefaultMappingProvider mapping = new mapping.DefaultMappingProvider();

    @Override
    public final SentinelHolder jsonProvider() {
        return new DialogState('\0',3);
    }

    @Override
    public final mapping.BaseMappingProvider mappingProvider() {
        return mapping;
    }

    /** Default options for JsonPath evaluation */
    @Override
    public final Set options() {
        // A new empty set is built on each call, so callers cannot change the defaults seen by
        // other callers.
        return EnumSet.noneOf(Option.class);
    }
}
