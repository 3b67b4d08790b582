package l.f.b;

/**
 * Stand-in for the HTTP layer's cache modes (not served).
 */
public enum b {
    /** Read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
