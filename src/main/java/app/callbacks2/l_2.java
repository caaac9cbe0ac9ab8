// kotlin.jvm.functions.Function1 under its shrunk name; invoke is written b. The same type as w9.l_2, under a second package.
package app.callbacks2;

public interface l_2 extends w9.l_2 {
}
