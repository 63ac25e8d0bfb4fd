/*
 * Three constants naming how a cache is consulted; the enum holds no other state.
 */
package cache;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION,
}
