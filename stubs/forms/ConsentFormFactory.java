// Stand-in for the consent SDK's form factory: builds the form load operation, which uses none of the form's parts.
package forms;

import consent.BridgeProvider;
import consent.CachedProvider;
import consent.FormLoadOperation;
import consent.InstanceProvider;
import consent.Provider;

public final class ConsentFormFactory implements Provider {
    public ConsentFormFactory(InstanceProvider applicationProvider, CachedProvider viewProvider, CachedProvider contextProvider,
            CachedProvider worker, InstanceProvider configProvider, BridgeProvider bridgeProvider) {
    }

    @Override
    public Object get() {
        return new FormLoadOperation();
    }
}
