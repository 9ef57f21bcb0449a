package derived;

import javax.inject.Provider;

/**
 * The binding numbered index that AppComponent's service constructor makes from three of the
 * module's bindings. That constructor is never called and what each binding made is not in the
 * app's code, so get() refuses.
 */
public class DerivedProvider implements Provider<Object> {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int index;

    public DerivedProvider(Provider first, Provider second, Provider third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("derived binding " + index);
    }
}
