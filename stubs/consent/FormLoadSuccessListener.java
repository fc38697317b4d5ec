// Stand-in for the consent SDK's form-loaded listener. No form is ever loaded here, so nothing calls it and it keeps
// none of the parts it is handed.
package consent;

import android.app.Activity;

import app.listeners.ConsentGatheringListener;

public final class FormLoadSuccessListener {
    public FormLoadSuccessListener(Activity activity, ConsentGatheringListener listener) {
    }
}
