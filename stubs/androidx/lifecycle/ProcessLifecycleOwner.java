// Stand-in for AndroidX Lifecycle's process lifecycle owner: the process's lifecycle, which takes observers;
// no lifecycle event is dispatched here.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Lifecycle lifecycle = new Lifecycle();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The process's lifecycle. */
    public static final class Lifecycle {
        /**
         * Drops the observer, whereas AndroidX at once brings a new observer up to the current
         * state.
         */
        public void addObserver(LifecycleObserver observer) {
        }
    }
}
