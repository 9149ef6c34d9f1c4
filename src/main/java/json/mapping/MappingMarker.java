/*
 * Declares an empty marker interface, with no methods, that JsonPathMapper implements.
 */
package json.mapping;

public interface MappingMarker {

}
