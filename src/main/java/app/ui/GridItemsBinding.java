/*
 * Holds nineteen numbered grid entries, each made of a row LinearLayout, an icon ImageView and a
 * text TextView, plus the ConstraintLayout root that getRoot returns. The constructor takes the
 * root first, then one text, row and icon triple for each index from 1 to 19. It copies each
 * argument into the field with the same number. Nothing here looks views up or checks them for
 * null, so the caller must supply all 58 views already found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GridItemsBinding implements ViewBinding {
    /**
     * Icon fields are listed in text order of their names (1, 10, 11 … 19, 2 … 9), not
     * numerically. Only the number in the name ties an icon to its row and text.
     */
    public final ImageView gridIcon1;
    public final ImageView gridIcon10;
    public final ImageView gridIcon11;
    public final ImageView gridIcon12;
    public final ImageView gridIcon13;
    public final ImageView gridIcon14;
    public final ImageView gridIcon15;
    public final ImageView gridIcon16;
    public final ImageView gridIcon17;
    public final ImageView gridIcon18;
    public final ImageView gridIcon19;
    public final ImageView gridIcon2;
    public final ImageView gridIcon3;
    public final ImageView gridIcon4;
    public final ImageView gridIcon5;
    public final ImageView gridIcon6;
    public final ImageView gridIcon7;
    public final ImageView gridIcon8;
    public final ImageView gridIcon9;
    /**
     * Row fields follow the same text ordering. The row with a given number is the one passed in
     * the same triple as that number's text and icon.
     */
    public final LinearLayout gridRow1;
    public final LinearLayout gridRow10;
    public final LinearLayout gridRow11;
    public final LinearLayout gridRow12;
    public final LinearLayout gridRow13;
    public final LinearLayout gridRow14;
    public final LinearLayout gridRow15;
    public final LinearLayout gridRow16;
    public final LinearLayout gridRow17;
    public final LinearLayout gridRow18;
    public final LinearLayout gridRow19;
    public final LinearLayout gridRow2;
    public final LinearLayout gridRow3;
    public final LinearLayout gridRow4;
    public final LinearLayout gridRow5;
    public final LinearLayout gridRow6;
    public final LinearLayout gridRow7;
    public final LinearLayout gridRow8;
    public final LinearLayout gridRow9;
    /**
     * The text fields follow the same ordering. Each is the first member of its index's triple in
     * the constructor.
     */
    public final TextView gridText1;
    public final TextView gridText10;
    public final TextView gridText11;
    public final TextView gridText12;
    public final TextView gridText13;
    public final TextView gridText14;
    public final TextView gridText15;
    public final TextView gridText16;
    public final TextView gridText17;
    public final TextView gridText18;
    public final TextView gridText19;
    public final TextView gridText2;
    public final TextView gridText3;
    public final TextView gridText4;
    public final TextView gridText5;
    public final TextView gridText6;
    public final TextView gridText7;
    public final TextView gridText8;
    public final TextView gridText9;
    /**
     * The root is the only view getRoot returns. It is the first constructor argument, ahead of
     * all triples.
     */
    public final ConstraintLayout root;

    /**
     * Index k's text sits at parameter 3k−1, its row at 3k and its icon at 3k+1. For example,
     * gridText5 is parameter 14 and gridIcon19 is parameter 58, the last. Because the three types
     * differ, mixing up members within one triple fails to compile. Swapping two whole triples,
     * such as 3 and 4, compiles and silently moves those views into the wrong numbered fields.
     */
    public GridItemsBinding(ConstraintLayout root, TextView gridText1, LinearLayout gridRow1, ImageView gridIcon1, TextView gridText2, LinearLayout gridRow2, ImageView gridIcon2, TextView gridText3, LinearLayout gridRow3, ImageView gridIcon3, TextView gridText4, LinearLayout gridRow4, ImageView gridIcon4, TextView gridText5, LinearLayout gridRow5, ImageView gridIcon5, TextView gridText6, LinearLayout gridRow6, ImageView gridIcon6, TextView gridText7, LinearLayout gridRow7, ImageView gridIcon7, TextView gridText8, LinearLayout gridRow8, ImageView gridIcon8, TextView gridText9, LinearLayout gridRow9, ImageView gridIcon9, TextView gridText10, LinearLayout gridRow10, ImageView gridIcon10, TextView gridText11, LinearLayout gridRow11, ImageView gridIcon11, TextView gridText12, LinearLayout gridRow12, ImageView gridIcon12, TextView gridText13, LinearLayout gridRow13, ImageView gridIcon13, TextView gridText14, LinearLayout gridRow14, ImageView gridIcon14, TextView gridText15, LinearLayout gridRow15, ImageView gridIcon15, TextView gridText16, LinearLayout gridRow16, ImageView gridIcon16, TextView gridText17, LinearLayout gridRow17, ImageView gridIcon17, TextView gridText18, LinearLayout gridRow18, ImageView gridIcon18, TextView gridText19, LinearLayout gridRow19, ImageView gridIcon19) {
        // Every field is final and set exactly once here, so the binding cannot be repointed after
        // construction.
        this.root = root;
        this.gridText1 = gridText1;
        this.gridRow1 = gridRow1;
        this.gridIcon1 = gridIcon1;
        this.gridText2 = gridText2;
        this.gridRow2 = gridRow2;
        this.gridIcon2 = gridIcon2;
        this.gridText3 = gridText3;
        this.gridRow3 = gridRow3;
        this.gridIcon3 = gridIcon3;
        this.gridText4 = gridText4;
        this.gridRow4 = gridRow4;
        this.gridIcon4 = gridIcon4;
        this.gridText5 = gridText5;
        this.gridRow5 = gridRow5;
        this.gridIcon5 = gridIcon5;
        this.gridText6 = gridText6;
        this.gridRow6 = gridRow6;
        this.gridIcon6 = gridIcon6;
        this.gridText7 = gridText7;
        this.gridRow7 = gridRow7;
        this.gridIcon7 = gridIcon7;
        this.gridText8 = gridText8;
        this.gridRow8 = gridRow8;
        this.gridIcon8 = gridIcon8;
        this.gridText9 = gridText9;
        this.gridRow9 = gridRow9;
        this.gridIcon9 = gridIcon9;
        this.gridText10 = gridText10;
        this.gridRow10 = gridRow10;
        this.gridIcon10 = gridIcon10;
        this.gridText11 = gridText11;
        this.gridRow11 = gridRow11;
        this.gridIcon11 = gridIcon11;
        this.gridText12 = gridText12;
        this.gridRow12 = gridRow12;
        this.gridIcon12 = gridIcon12;
        this.gridText13 = gridText13;
        this.gridRow13 = gridRow13;
        this.gridIcon13 = gridIcon13;
        this.gridText14 = gridText14;
        this.gridRow14 = gridRow14;
        this.gridIcon14 = gridIcon14;
        this.gridText15 = gridText15;
        this.gridRow15 = gridRow15;
        this.gridIcon15 = gridIcon15;
        this.gridText16 = gridText16;
        this.gridRow16 = gridRow16;
        this.gridIcon16 = gridIcon16;
        this.gridText17 = gridText17;
        this.gridRow17 = gridRow17;
        this.gridIcon17 = gridIcon17;
        this.gridText18 = gridText18;
        this.gridRow18 = gridRow18;
        this.gridIcon18 = gridIcon18;
        this.gridText19 = gridText19;
        this.gridRow19 = gridRow19;
        // The nineteenth triple completes the 57 child assignments.
        this.gridIcon19 = gridIcon19;
    }

    @Override
    public final View getRoot() {
        // Callers attach or show this root; the numbered views are reached through the public
        // fields.
        return this.root;
    }
}
