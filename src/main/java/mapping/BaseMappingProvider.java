package mapping;

import com.jayway.jsonpath.spi.mapper.MappingProvider;

/** JsonPath's mapping provider. */
public interface BaseMappingProvider extends MappingProvider {
}
