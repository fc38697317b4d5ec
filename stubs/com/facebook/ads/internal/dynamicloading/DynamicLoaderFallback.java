// Stand-in for the Audience Network SDK's fallback loader: a no-op proxy built by the app's FallbackProxyFactory.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFallback {
    public static DynamicLoader makeFallbackLoader() {
        return (DynamicLoader) new FallbackProxyFactory().create(DynamicLoader.class);
    }
}
