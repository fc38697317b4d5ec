// Stand-in for AndroidX Activity's back-press callback.
package b;

public abstract class m_2 {
    public boolean enabled;

    public m_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
