package h;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder under the shrunk name the media grid's "more" popup (za.c_2) casts its menu to. */
public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
