// Stand-in for the billing library's consume parameters: the purchase token.
package requests;

public final class ConsumeRequest {
    public String purchaseToken;

    /**
     * Nothing checks that purchaseToken is set, unlike the billing library's builder, which throws
     * when it is missing.
     */
    public ConsumeRequest(int kind) {
    }
}
