package androidx.databinding;

/**
 * The binding component the data-binding compiler writes for each app: empty here, as the app's
 * binding adapters are all static.
 */
public interface DataBindingComponent {
}
