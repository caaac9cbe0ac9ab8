package com.google.android.gms.internal.ads;

/**
 * The rename dialog's holder under the shrunk build's name: h is the dialog's view pager, whose
 * page the dialog's tabs pick (MediaCallback case 19).
 */
public final class lg0 {
    public Object h;
}
