// Stand-in for RxHttp 2.x's CacheMode (the package really is spelled "cahce"): the one mode the
// app uses.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network first; when it cannot be reached, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
