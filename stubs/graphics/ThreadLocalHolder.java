// Stand-in for the graphics library's per-thread scratch holder used while blending colours.
package graphics;

public final class ThreadLocalHolder {
    public static final ThreadLocal<Object> threadLocal = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
