/*
 * Holds the views of a settings screen as one immutable view binding. It has a CoordinatorLayout
 * root, 34 CheckBoxes, 50 LinearLayouts, 7 TextViews, one RelativeLayout, a second
 * CoordinatorLayout, a NestedScrollView and a MaterialToolbar. The caller builds it with all 96
 * views already found, through one long constructor that copies each argument to its field with no
 * lookups or null checks. The number in each field name is that view's 1-based position in the
 * constructor's parameter list, with the root at position 1.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class SettingsBinding implements ViewBinding {
    /**
     * The 34 CheckBox fields are listed in text order of their names, so 10 comes before 2. The
     * numeric suffix, not the place in this list, ties each field to its constructor slot. For
     * example, settingsCheckBox45 is parameter 45.
     */
    public final CheckBox settingsCheckBox10;
    public final CheckBox settingsCheckBox12;
    public final CheckBox settingsCheckBox14;
    public final CheckBox settingsCheckBox16;
    public final CheckBox settingsCheckBox18;
    public final CheckBox settingsCheckBox2;
    public final CheckBox settingsCheckBox20;
    public final CheckBox settingsCheckBox26;
    public final CheckBox settingsCheckBox28;
    public final CheckBox settingsCheckBox32;
    public final CheckBox settingsCheckBox34;
    public final CheckBox settingsCheckBox38;
    public final CheckBox settingsCheckBox4;
    public final CheckBox settingsCheckBox45;
    public final CheckBox settingsCheckBox47;
    public final CheckBox settingsCheckBox49;
    public final CheckBox settingsCheckBox54;
    public final CheckBox settingsCheckBox58;
    public final CheckBox settingsCheckBox6;
    public final CheckBox settingsCheckBox65;
    public final CheckBox settingsCheckBox68;
    public final CheckBox settingsCheckBox70;
    public final CheckBox settingsCheckBox74;
    public final CheckBox settingsCheckBox76;
    public final CheckBox settingsCheckBox78;
    public final CheckBox settingsCheckBox8;
    public final CheckBox settingsCheckBox80;
    public final CheckBox settingsCheckBox82;
    public final CheckBox settingsCheckBox84;
    public final CheckBox settingsCheckBox86;
    public final CheckBox settingsCheckBox88;
    public final CheckBox settingsCheckBox90;
    public final CheckBox settingsCheckBox93;
    public final CheckBox settingsCheckBox95;
    /**
     * The 50 LinearLayout fields are named settingsLayoutN, while the matching constructor
     * parameters are named settingsLinearLayoutN. The numbers are equal, so settingsLinearLayout3
     * goes to settingsLayout3. As with the checkboxes, the order of this list does not follow the
     * numbers.
     */
    public final LinearLayout settingsLayout11;
    public final LinearLayout settingsLayout13;
    public final LinearLayout settingsLayout15;
    public final LinearLayout settingsLayout17;
    public final LinearLayout settingsLayout19;
    public final LinearLayout settingsLayout21;
    public final LinearLayout settingsLayout23;
    public final LinearLayout settingsLayout27;
    public final LinearLayout settingsLayout29;
    public final LinearLayout settingsLayout3;
    public final LinearLayout settingsLayout30;
    public final LinearLayout settingsLayout33;
    public final LinearLayout settingsLayout35;
    public final LinearLayout settingsLayout36;
    public final LinearLayout settingsLayout37;
    public final LinearLayout settingsLayout39;
    public final LinearLayout settingsLayout41;
    public final LinearLayout settingsLayout42;
    public final LinearLayout settingsLayout44;
    public final LinearLayout settingsLayout46;
    public final LinearLayout settingsLayout48;
    public final LinearLayout settingsLayout50;
    public final LinearLayout settingsLayout5;
    public final LinearLayout settingsLayout51;
    public final LinearLayout settingsLayout52;
    public final LinearLayout settingsLayout53;
    public final LinearLayout settingsLayout55;
    public final LinearLayout settingsLayout57;
    public final LinearLayout settingsLayout59;
    public final LinearLayout settingsLayout60;
    public final LinearLayout settingsLayout61;
    public final LinearLayout settingsLayout62;
    public final LinearLayout settingsLayout64;
    public final LinearLayout settingsLayout66;
    public final LinearLayout settingsLayout69;
    public final LinearLayout settingsLayout7;
    public final LinearLayout settingsLayout71;
    public final LinearLayout settingsLayout73;
    public final LinearLayout settingsLayout75;
    public final LinearLayout settingsLayout77;
    public final LinearLayout settingsLayout79;
    public final LinearLayout settingsLayout81;
    public final LinearLayout settingsLayout83;
    public final LinearLayout settingsLayout85;
    public final LinearLayout settingsLayout87;
    public final LinearLayout settingsLayout89;
    public final LinearLayout settingsLayout9;
    public final LinearLayout settingsLayout91;
    public final LinearLayout settingsLayout94;
    public final LinearLayout settingsLayout96;
    /**
     * This is the only RelativeLayout, taken from parameter 22. That is where the plain checkbox
     * and layout alternation of the earlier parameters ends.
     */
    public final RelativeLayout settingsRelativeLayout22;
    /**
     * The root comes from the first parameter, named root, and is the only view getRoot returns.
     */
    public final CoordinatorLayout settingsRoot;
    /**
     * This is the only NestedScrollView, taken from parameter 67.
     */
    public final NestedScrollView settingsScroll67;
    /**
     * A second CoordinatorLayout, distinct from settingsRoot, taken from parameter 25. Both have
     * the same type, so a call that swaps the first and twenty-fifth arguments still compiles but
     * makes getRoot return this inner layout.
     */
    public final CoordinatorLayout settingsCoordinator25;
    /**
     * The seven TextViews come from parameters 24, 31, 40, 43, 56, 63 and 72. None of them are
     * adjacent, so each sits between views of other types.
     */
    public final TextView settingsText24;
    public final TextView settingsText31;
    public final TextView settingsText40;
    public final TextView settingsText43;
    public final TextView settingsText56;
    public final TextView settingsText63;
    public final TextView settingsText72;
    /**
     * This is the only MaterialToolbar, taken from parameter 92, near the end of the list.
     */
    public final MaterialToolbar settingsToolbar92;

    /**
     * Parameters 2 through 21 alternate CheckBox at even positions and LinearLayout at odd ones.
     * From 22 on, the types mix with no fixed pattern. Several runs share one type, such as 50 to
     * 53 and 59 to 62, each four LinearLayouts in a row. A call that shifts arguments within such
     * a run compiles but puts views in the wrong numbered fields. Parameter names spell Checkbox
     * and LinearLayout, while the fields spell CheckBox and Layout.
     */
    public SettingsBinding(CoordinatorLayout root, CheckBox settingsCheckbox2, LinearLayout settingsLinearLayout3, CheckBox settingsCheckbox4, LinearLayout settingsLinearLayout5, CheckBox settingsCheckbox6, LinearLayout settingsLinearLayout7, CheckBox settingsCheckbox8, LinearLayout settingsLinearLayout9, CheckBox settingsCheckbox10, LinearLayout settingsLinearLayout11, CheckBox settingsCheckbox12, LinearLayout settingsLinearLayout13, CheckBox settingsCheckbox14, LinearLayout settingsLinearLayout15, CheckBox settingsCheckbox16, LinearLayout settingsLinearLayout17, CheckBox settingsCheckbox18, LinearLayout settingsLinearLayout19, CheckBox settingsCheckbox20, LinearLayout settingsLinearLayout21, RelativeLayout settingsRelativeLayout22, LinearLayout settingsLinearLayout23, TextView settingsText24, CoordinatorLayout settingsCoordinator25, CheckBox settingsCheckbox26, LinearLayout settingsLinearLayout27, CheckBox settingsCheckbox28, LinearLayout settingsLinearLayout29, LinearLayout settingsLinearLayout30, TextView settingsText31, CheckBox settingsCheckbox32, LinearLayout settingsLinearLayout33, CheckBox settingsCheckbox34, LinearLayout settingsLinearLayout35, LinearLayout settingsLinearLayout36, LinearLayout settingsLinearLayout37, CheckBox settingsCheckbox38, LinearLayout settingsLinearLayout39, TextView settingsText40, LinearLayout settingsLinearLayout41, LinearLayout settingsLinearLayout42, TextView settingsText43, LinearLayout settingsLinearLayout44, CheckBox settingsCheckbox45, LinearLayout settingsLinearLayout46, CheckBox settingsCheckbox47, LinearLayout settingsLinearLayout48, CheckBox settingsCheckbox49, LinearLayout settingsLinearLayout50, LinearLayout settingsLinearLayout51, LinearLayout settingsLinearLayout52, LinearLayout settingsLinearLayout53, CheckBox settingsCheckbox54, LinearLayout settingsLinearLayout55, TextView settingsText56, LinearLayout settingsLinearLayout57, CheckBox settingsCheckbox58, LinearLayout settingsLinearLayout59, LinearLayout settingsLinearLayout60, LinearLayout settingsLinearLayout61, LinearLayout settingsLinearLayout62, TextView settingsText63, LinearLayout settingsLinearLayout64, CheckBox settingsCheckbox65, LinearLayout settingsLinearLayout66, NestedScrollView settingsScroll67, CheckBox settingsCheckbox68, LinearLayout settingsLinearLayout69, CheckBox settingsCheckbox70, LinearLayout settingsLinearLayout71, TextView settingsText72, LinearLayout settingsLinearLayout73, CheckBox settingsCheckbox74, LinearLayout settingsLinearLayout75, CheckBox settingsCheckbox76, LinearLayout settingsLinearLayout77, CheckBox settingsCheckbox78, LinearLayout settingsLinearLayout79, CheckBox settingsCheckbox80, LinearLayout settingsLinearLayout81, CheckBox settingsCheckbox82, LinearLayout settingsLinearLayout83, CheckBox settingsCheckbox84, LinearLayout settingsLinearLayout85, CheckBox settingsCheckbox86, LinearLayout settingsLinearLayout87, CheckBox settingsCheckbox88, LinearLayout settingsLinearLayout89, CheckBox settingsCheckbox90, LinearLayout settingsLinearLayout91, MaterialToolbar settingsToolbar92, CheckBox settingsCheckbox93, LinearLayout settingsLinearLayout94, CheckBox settingsCheckbox95, LinearLayout settingsLinearLayout96) {
        // Assigned first, matching its place as parameter 1.
        this.settingsRoot = root;
        // Assignments run in parameter order, so reading down this block gives the position of
        // each view.
        this.settingsCheckBox2 = settingsCheckbox2;
        this.settingsLayout3 = settingsLinearLayout3;
        this.settingsCheckBox4 = settingsCheckbox4;
        this.settingsLayout5 = settingsLinearLayout5;
        this.settingsCheckBox6 = settingsCheckbox6;
        this.settingsLayout7 = settingsLinearLayout7;
        this.settingsCheckBox8 = settingsCheckbox8;
        this.settingsLayout9 = settingsLinearLayout9;
        this.settingsCheckBox10 = settingsCheckbox10;
        this.settingsLayout11 = settingsLinearLayout11;
        this.settingsCheckBox12 = settingsCheckbox12;
        this.settingsLayout13 = settingsLinearLayout13;
        this.settingsCheckBox14 = settingsCheckbox14;
        this.settingsLayout15 = settingsLinearLayout15;
        this.settingsCheckBox16 = settingsCheckbox16;
        this.settingsLayout17 = settingsLinearLayout17;
        this.settingsCheckBox18 = settingsCheckbox18;
        this.settingsLayout19 = settingsLinearLayout19;
        this.settingsCheckBox20 = settingsCheckbox20;
        this.settingsLayout21 = settingsLinearLayout21;
        // Parameters 22 to 25 break the earlier pattern: RelativeLayout, LinearLayout, TextView,
        // CoordinatorLayout.
        this.settingsRelativeLayout22 = settingsRelativeLayout22;
        this.settingsLayout23 = settingsLinearLayout23;
        this.settingsText24 = settingsText24;
        this.settingsCoordinator25 = settingsCoordinator25;
        // Parameter 26 resumes checkbox-then-layout pairs, but only briefly: 30 and 31 are a
        // LinearLayout and a TextView.
        this.settingsCheckBox26 = settingsCheckbox26;
        this.settingsLayout27 = settingsLinearLayout27;
        this.settingsCheckBox28 = settingsCheckbox28;
        this.settingsLayout29 = settingsLinearLayout29;
        this.settingsLayout30 = settingsLinearLayout30;
        this.settingsText31 = settingsText31;
        this.settingsCheckBox32 = settingsCheckbox32;
        this.settingsLayout33 = settingsLinearLayout33;
        this.settingsCheckBox34 = settingsCheckbox34;
        // Parameters 35, 36 and 37 are three LinearLayouts in a row with no checkbox between them.
        this.settingsLayout35 = settingsLinearLayout35;
        this.settingsLayout36 = settingsLinearLayout36;
        this.settingsLayout37 = settingsLinearLayout37;
        this.settingsCheckBox38 = settingsCheckbox38;
        this.settingsLayout39 = settingsLinearLayout39;
        this.settingsText40 = settingsText40;
        this.settingsLayout41 = settingsLinearLayout41;
        this.settingsLayout42 = settingsLinearLayout42;
        this.settingsText43 = settingsText43;
        this.settingsLayout44 = settingsLinearLayout44;
        this.settingsCheckBox45 = settingsCheckbox45;
        this.settingsLayout46 = settingsLinearLayout46;
        this.settingsCheckBox47 = settingsCheckbox47;
        this.settingsLayout48 = settingsLinearLayout48;
        this.settingsCheckBox49 = settingsCheckbox49;
        this.settingsLayout50 = settingsLinearLayout50;
        // Parameters 50 through 53 are four consecutive LinearLayouts.
        this.settingsLayout51 = settingsLinearLayout51;
        this.settingsLayout52 = settingsLinearLayout52;
        this.settingsLayout53 = settingsLinearLayout53;
        this.settingsCheckBox54 = settingsCheckbox54;
        this.settingsLayout55 = settingsLinearLayout55;
        this.settingsText56 = settingsText56;
        this.settingsLayout57 = settingsLinearLayout57;
        this.settingsCheckBox58 = settingsCheckbox58;
        this.settingsLayout59 = settingsLinearLayout59;
        // Parameters 59 through 62 are another run of four LinearLayouts.
        this.settingsLayout60 = settingsLinearLayout60;
        this.settingsLayout61 = settingsLinearLayout61;
        this.settingsLayout62 = settingsLinearLayout62;
        this.settingsText63 = settingsText63;
        this.settingsLayout64 = settingsLinearLayout64;
        this.settingsCheckBox65 = settingsCheckbox65;
        this.settingsLayout66 = settingsLinearLayout66;
        // The scroll view sits between the LinearLayout at 66 and the CheckBox at 68.
        this.settingsScroll67 = settingsScroll67;
        this.settingsCheckBox68 = settingsCheckbox68;
        this.settingsLayout69 = settingsLinearLayout69;
        this.settingsCheckBox70 = settingsCheckbox70;
        this.settingsLayout71 = settingsLinearLayout71;
        this.settingsText72 = settingsText72;
        this.settingsLayout73 = settingsLinearLayout73;
        // From 74 to 91, checkbox and layout pairs alternate without interruption.
        this.settingsCheckBox74 = settingsCheckbox74;
        this.settingsLayout75 = settingsLinearLayout75;
        this.settingsCheckBox76 = settingsCheckbox76;
        this.settingsLayout77 = settingsLinearLayout77;
        this.settingsCheckBox78 = settingsCheckbox78;
        this.settingsLayout79 = settingsLinearLayout79;
        this.settingsCheckBox80 = settingsCheckbox80;
        this.settingsLayout81 = settingsLinearLayout81;
        this.settingsCheckBox82 = settingsCheckbox82;
        this.settingsLayout83 = settingsLinearLayout83;
        this.settingsCheckBox84 = settingsCheckbox84;
        this.settingsLayout85 = settingsLinearLayout85;
        this.settingsCheckBox86 = settingsCheckbox86;
        this.settingsLayout87 = settingsLinearLayout87;
        this.settingsCheckBox88 = settingsCheckbox88;
        this.settingsLayout89 = settingsLinearLayout89;
        this.settingsCheckBox90 = settingsCheckbox90;
        this.settingsLayout91 = settingsLinearLayout91;
        // The toolbar interrupts the pairs at 92 before two final pairs, 93 with 94 and 95 with
        // 96.
        this.settingsToolbar92 = settingsToolbar92;
        this.settingsCheckBox93 = settingsCheckbox93;
        this.settingsLayout94 = settingsLinearLayout94;
        this.settingsCheckBox95 = settingsCheckbox95;
        // Parameter 96 is the last, so the constructor takes 96 views in all.
        this.settingsLayout96 = settingsLinearLayout96;
    }

    @Override
    public final View getRoot() {
        // This returns only the root. The inner CoordinatorLayout in settingsCoordinator25 is
        // reached through its field.
        return this.settingsRoot;
    }
}
