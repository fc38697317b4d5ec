// Stand-in for the billing library's client settings: nothing here depends on them.
package config;

public final class ClientSettings {
    public ClientSettings(int kind) {
    }
}
