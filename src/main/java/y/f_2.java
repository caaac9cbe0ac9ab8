// AndroidX core's ContextCompat under its shrunk name; a is its static lock object.
package y;

import androidx.core.content.ContextCompat;

public class f_2 extends ContextCompat {
    public static final Object a = new Object();

    protected f_2() {
    }
}
