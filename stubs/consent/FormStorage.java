// Stand-in for the consent SDK's form storage: no form is ever loaded here, so it holds nothing.
package consent;

public final class FormStorage {
}
