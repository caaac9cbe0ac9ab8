package h;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's MenuBuilder under its shrunk name: the menu of a za.c_2 popup, which the media
 * grid's "more" button fills and whose items it shows or hides.
 */
public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
