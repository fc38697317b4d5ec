// Stand-in for the consent SDK's request parameters: there is no consent server to send them to.
package requests;

public final class ConsentRequestSettings {
    public ConsentRequestSettings(int kind) {
    }
}
