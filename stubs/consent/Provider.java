// Stand-in for the consent SDK's provider contract: one object handed out on demand.
package consent;

public interface Provider {
    Object get();
}
