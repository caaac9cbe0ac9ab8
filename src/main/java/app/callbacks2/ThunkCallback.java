// kotlin.jvm.functions.Function0 under a renamed name.
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public interface ThunkCallback extends Function0<Object> {
}
