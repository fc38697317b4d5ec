// Stand-in for the Mobile Ads SDK's initialization status handed to the start callback.
package initialization;

public class InitializationState {
    public InitializationState() {
    }
}
