// kotlin.jvm.functions.Function3 under its shrunk name.
package w9;

import kotlin.jvm.functions.Function3;

public interface p_2 extends Function3<Object, Object, Object, Object> {
}
