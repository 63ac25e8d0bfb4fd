/*
 * Memoizing supplier: the first get calls the delegate under a lock and caches the result, and
 * later calls return the cache. delegate must be set before that first get, or requireNonNull
 * throws.
 */
package app.optional;

import java.util.Objects;

public final class LazySupplier implements Supplier {
    public volatile Supplier delegate;

    public Object value;

    @Override
    public Object get() {
        // The volatile flag lets later calls skip the lock; the re-check inside stops two threads
        // from both calling the delegate.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Supplier supplier = delegate;
                    Objects.requireNonNull(supplier);
                    Object t = supplier.get();
                    value = t;
                    initialized = true;
                    // The delegate is released once its value has been cached.
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    public volatile boolean initialized;

    @Override
    public String toString() {
        Supplier delegate = this.delegate;
        // Once the delegate is released, the cached value is shown in its place.
        Object description = delegate == null ? "<supplier that returned " + value + ">" : delegate;
        return "Suppliers.memoize(" + description + ")";
    }
}
