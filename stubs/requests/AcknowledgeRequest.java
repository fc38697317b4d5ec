// Stand-in for the billing library's acknowledge parameters: the purchase token.
package requests;

public final class AcknowledgeRequest {
    public String purchaseToken;

    /**
     * Nothing checks that purchaseToken is set, unlike the billing library's builder, which throws
     * when it is missing.
     */
    public AcknowledgeRequest(int kind) {
    }
}
