package app.optional;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Both cache fields are transient, so a deserialised copy calls the delegate again.
     */
    public transient volatile boolean initialized;

    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            // The check is repeated under the lock, so concurrent first callers invoke the
            // delegate only once.
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    value = t;
                    // Written after value, so a reader that sees true also sees value. If the
                    // delegate throws, the next call retries.
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Object delegate = initialized ? "<supplier that returned " + value + ">" : this.delegate;
        return "Suppliers.memoize(" + delegate + ")";
    }

    private static final long serialVersionUID = 0;
}
