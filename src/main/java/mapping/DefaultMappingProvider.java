package mapping;

import com.jayway.jsonpath.spi.mapper.JsonSmartMappingProvider;

/** JsonPath's json-smart mapping provider. */
public class DefaultMappingProvider extends JsonSmartMappingProvider implements BaseMappingProvider {
}
