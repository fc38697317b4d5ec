// Stand-in for the consent SDK's form-loaded listener: the activity the form would show in, and the listener it would
// report to. No form is ever loaded here, so nothing calls it.
package consent;

import android.app.Activity;

import app.listeners.ConsentGatheringListener;

public final class FormLoadSuccessListener {
    public final Activity activity;
    public final ConsentGatheringListener listener;

    public FormLoadSuccessListener(Activity activity, ConsentGatheringListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
