// Stand-in for the consent SDK's per-application component: the providers and the main-looper worker.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public final class ConsentComponent {
    private static ConsentComponent current;

    public final InstanceProvider applicationProvider;
    public final CachedProvider storageProvider;
    public final CachedProvider consentInformationProvider;
    public final CachedProvider formLoaderProvider;
    public final CachedProvider viewProvider;
    public final FormStorage formStorage;
    public final Object worker;

    private ConsentComponent(Application application) {
        this.applicationProvider = new InstanceProvider(application);
        this.storageProvider = CachedProvider.wrap(() -> new ConsentStore(application));
        this.consentInformationProvider = CachedProvider.wrap(
                () -> new ConsentInformationImpl(this, (ConsentStore) storageProvider.get()));
        this.formLoaderProvider = CachedProvider.wrap(() -> new ConsentFormLoader(this));
        this.viewProvider = CachedProvider.wrap(() -> new FrameLayout(application));
        this.formStorage = new FormStorage();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainExecutor = mainHandler::post;
        this.worker = mainExecutor;
    }

    public static synchronized ConsentComponent of(Activity activity) {
        Application application = activity.getApplication();
        if (current == null || current.applicationProvider.get() != application) {
            current = new ConsentComponent(application);
        }
        return current;
    }
}
