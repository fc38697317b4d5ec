// Stand-in for the Mobile Ads SDK's start-complete listener.
package initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationState state);
}
