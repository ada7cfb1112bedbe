// Stand-in for RxHttp's cache mode enum (CacheMode).
package k.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
