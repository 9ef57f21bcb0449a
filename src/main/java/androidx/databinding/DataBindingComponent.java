package androidx.databinding;

/**
 * The component that data binding passes to the binding classes and mappers. The project's layouts
 * use only static binding adapters, so it has no adapter getters.
 */
public interface DataBindingComponent {
}
