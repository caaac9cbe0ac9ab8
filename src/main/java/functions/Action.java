// kotlin.jvm.functions.Function0 under a renamed name.
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
