// Stand-in for the consent SDK's form bridge. The stand-in form talks to none of the parts it is handed, so it keeps none.
package consent;

public final class FormBridge {
    public FormBridge(InstanceProvider applicationProvider, CachedProvider contextProvider, CachedProvider storageProvider,
            FormStorage formStorage, DelegateProvider loadOperationProvider, CachedProvider worker) {
    }
}
