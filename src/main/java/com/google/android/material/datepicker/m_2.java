package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * A click listener of the app that the shrinker merged into this package; kind picks what the
 * click does (7 closes the screen it was made for).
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
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
