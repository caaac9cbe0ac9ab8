// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ad web view the overlay shows over (none is ever made here). */
public interface bu {
    Context getContext();
}
