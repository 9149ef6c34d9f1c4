package urls;

import cn.hutool.core.codec.PercentCodec;
import cn.hutool.core.net.RFC3986;

/** Hutool's RFC 3986 codecs for a query's parameter names and values. */
public final class UrlCodecs {
    public static final PercentCodec keyCodec = RFC3986.QUERY_PARAM_NAME;
    public static final PercentCodec valueCodec = RFC3986.QUERY_PARAM_VALUE;
}
