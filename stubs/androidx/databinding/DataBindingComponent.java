// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): the layouts of
// this app use no binding adapters, so the component carries nothing and is null by default.
package androidx.databinding;

public interface DataBindingComponent {
}
