// Stand-in for the consent SDK's bridge provider: hands out the form bridge.
package consent;

public final class BridgeProvider implements Provider {
    private final FormBridge bridge;

    public BridgeProvider(CachedProvider contextProvider, FormBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object get() {
        return bridge;
    }
}
