// Stand-in for AndroidX Activity's result callback.
package result;

public interface ResultCallback<O> {
    void onResult(O result);
}
