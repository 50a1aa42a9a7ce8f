// Normally generated into the app by the data-binding compiler, which this build does not run.
// The app's binding adapters are all static, so the component declares no getters.
package androidx.databinding;

/**
 * The binding component handed to the generated bindings; it carries no instance adapters.
 */
public interface DataBindingComponent {
}
