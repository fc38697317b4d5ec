// Stand-in for the consent SDK's form component factory: carries the component the form is built from.
package consent;

public final class FormComponentFactory {
    public final ConsentComponent component;

    public FormComponentFactory(ConsentComponent component) {
        this.component = component;
    }
}
