package com.bumptech.glide;

import android.graphics.Color;

import java.util.Locale;

/**
 * App helpers parked in this package by the shrinker: the duration text of the players and the
 * contrast colour for a background; with the argument and state checks of the merged library code.
 */
public class d_2 {

    /** seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String w(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, rest);
    }

    /** White on dark colours, near-black on light ones. */
    public static int u(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? 0xFF333333 : Color.WHITE;
    }

    /**
     * Told the typeface a font request retrieved (posted by DispatchRunnable kind 1); a font
     * callback overrides it, this base does nothing with it.
     */
    public void J(android.graphics.Typeface typeface) {
    }

    /** Fails with IllegalArgumentException unless expression holds. */
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Fails with IllegalStateException unless expression holds. */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
