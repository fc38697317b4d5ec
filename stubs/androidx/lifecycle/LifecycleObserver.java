// Stand-in for AndroidX Lifecycle's observer marker interface.
package androidx.lifecycle;

public interface LifecycleObserver {
}
