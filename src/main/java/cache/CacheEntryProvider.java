package cache;

import kh.JsonNode;

import pc.RequestContext;

/** Creates a {@link CacheEntry}. */
public interface CacheEntryProvider {
    /**
     * Builds one entry from a request context and its parsed JSON.
     */
    public CacheEntry create(RequestContext requestContext, JsonNode proto);
}
