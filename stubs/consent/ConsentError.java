// Stand-in for the consent SDK's internal error, which becomes a FormError; the app reads neither its code nor its message.
package consent;

import privacy.FormError;

public final class ConsentError {
    public ConsentError(int code, String message) {
    }

    public FormError toFormError() {
        return new FormError();
    }
}
