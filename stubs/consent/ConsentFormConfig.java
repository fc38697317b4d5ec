// Stand-in for the consent SDK's form configuration: none is ever served here, so none is ever built.
package consent;

public final class ConsentFormConfig {
}
