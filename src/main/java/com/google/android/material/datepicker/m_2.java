package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import photogallery.photo.gallery.professional.views.SearchMenu2;

/**
 * A click listener of the app that the shrinker merged into this package; kind picks what the
 * click does (7 closes the screen it was made for, 16 empties a search bar's field).
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public m_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                ((Activity) this.owner).finish();
                return;
            case 16:
                ((SearchMenu2) this.owner).getBinding().topToolbarSearch.setText("");
                return;
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
