// Stand-in for the consent SDK's consent information: ads may be requested once the stored status allows it.
package consent;

import privacy.ConsentInformation;

public final class ConsentInformationImpl implements ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentComponent updater;
    public final ConsentStore store;

    public ConsentInformationImpl(ConsentComponent updater, ConsentStore store) {
        this.updater = updater;
        this.store = store;
    }

    public boolean canRequestAds() {
        String status = store.status();
        return "NOT_REQUIRED".equals(status) || "OBTAINED".equals(status);
    }
}
