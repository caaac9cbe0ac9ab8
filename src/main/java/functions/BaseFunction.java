// kotlin.Lazy under a renamed name (the type of a `by lazy` holder).
package functions;

import kotlin.Lazy;

public interface BaseFunction<T> extends Lazy<T> {

    /** Views a kotlin.Lazy as a BaseFunction. */
    static <T> BaseFunction<T> of(Lazy<T> lazy) {
        if (lazy instanceof BaseFunction) {
            return (BaseFunction<T>) lazy;
        }
        return new BaseFunction<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
