/*
 * Declares lookups that map a name to an integer id through an Android Context.
 */
package app.view;

import android.content.Context;

public interface ResourceResolver {
    int resolveId(Context ctx, String name);

    int resolveIdOrFallback(Context ctx, String name, boolean fallback);
}
