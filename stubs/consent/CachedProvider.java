// Stand-in for the consent SDK's caching provider: asks its source once and keeps the answer.
package consent;

public final class CachedProvider implements Provider {
    private final Provider source;
    private Object value;

    private CachedProvider(Provider source) {
        this.source = source;
    }

    public static CachedProvider wrap(Provider source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
