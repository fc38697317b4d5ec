// Stand-in for AndroidX AppCompat's activity base: a platform Activity with the back-press dispatcher, the
// activity-result launcher and the fragment manager that the app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final List<ActivityResultContracts.StartActivityForResult> contracts = new ArrayList<>();
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** The app's sheets are platform DialogFragments, so the platform fragment manager serves them. */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /** Each registration gets its own request code; its result reaches the callback as an ActivityResult. */
    public ActivityResultLauncher registerForActivityResult(ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        // Request codes are simply 0, 1, 2 and so on, in order of registration, whereas AndroidX
        // draws them from its result registry.
        int requestCode = resultCallbacks.size();
        contracts.add(contract);
        resultCallbacks.add(callback);
        return intent -> startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
        }
    }
}
