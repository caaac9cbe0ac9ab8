// kotlin.Function (the marker every Kotlin lambda implements) under a renamed name.
package app.functions;

import kotlin.Function;

public interface BaseFunction extends Function<Object> {
}
