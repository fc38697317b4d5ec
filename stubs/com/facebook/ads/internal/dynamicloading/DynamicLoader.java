// Stand-in for the Audience Network SDK's dynamic loader interface.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
