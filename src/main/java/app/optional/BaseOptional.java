/*
 * Base for values whose text form is a fixed description given at construction and returned
 * unchanged by toString.
 */
package app.optional;

public abstract class BaseOptional extends com.bumptech.glide.d_2 {
    public final String description;

    public BaseOptional(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
