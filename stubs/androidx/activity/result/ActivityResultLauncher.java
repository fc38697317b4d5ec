// Stand-in for AndroidX Activity's result launcher: launch(intent) starts the activity for its result.
package androidx.activity.result;

import android.content.Intent;

public interface ActivityResultLauncher {
    void launch(Intent intent);
}
