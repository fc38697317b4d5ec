// Stand-in for the consent SDK's public consent information type.
package privacy;

/**
 * It declares no methods, unlike the consent SDK's ConsentInformation, which declares
 * canRequestAds and the update request.
 */
public interface ConsentInformation {
}
