// Stand-in for the consent SDK's bridge provider: hands out the form bridge.
package consent;

public final class BridgeProvider implements Provider {
    public final CachedProvider contextProvider;
    private final FormBridge bridge;

    public BridgeProvider(CachedProvider contextProvider, FormBridge bridge) {
        this.contextProvider = contextProvider;
        this.bridge = bridge;
    }

    @Override
    public Object get() {
        return bridge;
    }
}
