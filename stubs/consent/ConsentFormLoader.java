// Stand-in for the consent SDK's form loader: no form server here, so its form config stays empty.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final AtomicReference<ConsentFormConfig> formConfig = new AtomicReference<>();
    public final Provider factoryProvider;

    public ConsentFormLoader(ConsentComponent component) {
        this.factoryProvider = new InstanceProvider(new FormComponentFactory(component));
    }
}
