// Stand-in for the consent SDK's form load: there is no form server here, so every load reports an error.
package consent;

import android.os.Handler;
import android.os.Looper;


import tasks.FormFailureHandler;

public final class FormLoadOperation {
    public void start(FormLoadSuccessListener successListener, FormFailureHandler failureHandler) {
        ConsentError error = new ConsentError(2, "No consent form server is reachable.");
        new Handler(Looper.getMainLooper()).post(() -> failureHandler.onFailure(error.toFormError()));
    }
}
