// Stand-in for the consent SDK's form error: the app only tells whether there is one, so it carries nothing.
package privacy;

/**
 * It carries no code or message, unlike the consent SDK's FormError, which has getErrorCode and
 * getMessage.
 */
public final class FormError {
}
