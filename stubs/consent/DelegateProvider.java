// Stand-in for the consent SDK's delegating provider: hands out what its delegate gives.
package consent;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    public DelegateProvider() {
    }

    public DelegateProvider(InstanceProvider source, int kind) {
        this.delegate = source;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
