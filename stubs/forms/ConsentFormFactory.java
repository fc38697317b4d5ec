// Stand-in for the consent SDK's form factory: builds the form load operation from the form's parts.
package forms;

import consent.BridgeProvider;
import consent.CachedProvider;
import consent.FormLoadOperation;
import consent.InstanceProvider;
import consent.Provider;

public final class ConsentFormFactory implements Provider {
    public final InstanceProvider applicationProvider;
    public final CachedProvider viewProvider;
    public final CachedProvider contextProvider;
    public final CachedProvider worker;
    public final InstanceProvider configProvider;
    public final BridgeProvider bridgeProvider;

    public ConsentFormFactory(InstanceProvider applicationProvider, CachedProvider viewProvider, CachedProvider contextProvider,
            CachedProvider worker, InstanceProvider configProvider, BridgeProvider bridgeProvider) {
        this.applicationProvider = applicationProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.worker = worker;
        this.configProvider = configProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public Object get() {
        return new FormLoadOperation();
    }
}
