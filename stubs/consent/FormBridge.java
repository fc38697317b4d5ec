// Stand-in for the consent SDK's form bridge: holds the parts a loaded form would talk to.
package consent;

public final class FormBridge {
    public final InstanceProvider applicationProvider;
    public final CachedProvider contextProvider;
    public final CachedProvider storageProvider;
    public final FormStorage formStorage;
    public final DelegateProvider loadOperationProvider;
    public final CachedProvider worker;

    public FormBridge(InstanceProvider applicationProvider, CachedProvider contextProvider, CachedProvider storageProvider,
            FormStorage formStorage, DelegateProvider loadOperationProvider, CachedProvider worker) {
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.formStorage = formStorage;
        this.loadOperationProvider = loadOperationProvider;
        this.worker = worker;
    }
}
