// Stand-in for the data-binding runtime (androidx.databinding, not served): the component type the
// generated bindings pass along. No binding adapters are used, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
