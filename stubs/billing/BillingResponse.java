// Stand-in for the billing library's result: a response code (0 OK, 1 user cancelled, 5 developer error, 7 already owned).
package billing;

public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
