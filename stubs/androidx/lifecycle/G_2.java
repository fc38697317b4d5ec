// Stand-in for AndroidX Lifecycle's process lifecycle owner: A is the process, x its lifecycle, which keeps its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class G_2 {
    public static final G_2 A = new G_2();
    public final Registry x = new Registry();

    public static final class Registry {
        public final List<s_2> observers = new ArrayList<>();

        public void a(s_2 observer) {
            observers.add(observer);
        }
    }
}
