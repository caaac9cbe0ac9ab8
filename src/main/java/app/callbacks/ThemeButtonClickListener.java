/*
 * Click handler for the theme picker screen. Type 0 is the done button; types 1 to 17, and any
 * other value, each apply one theme code. The done button reads the setup_theme_go_home preference
 * from the app config. When that flag is unset, the screen just finishes. When it is set, the flag
 * is cleared and the app restarts at one of two top activities, chosen by the
 * show_all_photo_acvitity preference.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.ThemeActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class ThemeButtonClickListener implements View.OnClickListener {
    // 0 is the done button, other values pick a theme
    public final int type;
    public final ThemeActivity activity;

    public ThemeButtonClickListener(final ThemeActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final ThemeActivity themeActivity = this.activity;
        switch (type) {
            case 0: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                // A missing key reads as false, so by default done only closes the picker.
                if (!AppUtils.getConfig(themeActivity).prefs.getBoolean("setup_theme_go_home", false)) {
                    themeActivity.finish();
                } else {
                    // The flag is cleared before the intent is built, so the go-home path is taken
                    // once and a later done press just finishes. apply writes to disk
                    // asynchronously, but the in-memory value changes at once, so later reads
                    // already see false.
                    AppUtils.getConfig(themeActivity).prefs.edit().putBoolean("setup_theme_go_home", false).apply();
                    Intent intent;
                    // The key is spelled show_all_photo_acvitity and must match the spelling
                    // wherever it is written. Otherwise this read falls back to false and
                    // TopActivity opens.
                    if (!AppUtils.getConfig(themeActivity).prefs.getBoolean("show_all_photo_acvitity", false)) {
                        intent = new Intent(themeActivity, TopActivity.class);
                    } else {
                        intent = new Intent(themeActivity, TopActivity2.class);
                    }
                    // NEW_TASK together with CLEAR_TASK replaces the existing back stack,
                    // including this picker, so pressing back from the top activity does not
                    // return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    themeActivity.startActivity(intent);
                }
                return;
            }
            case 1: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                // Button types are not theme codes. For types 2 to 9 the code is type plus 9, for
                // types 10 to 17 it is type minus 8, and type 1 maps straight to 1.
                themeActivity.applyTheme(1);
                return;
            }
            case 2: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                // Type plus 9: type 2 applies 11, type 5 applies 14 and type 9 applies 18.
                themeActivity.applyTheme(11);
                return;
            }
            case 3: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(12);
                return;
            }
            case 4: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(13);
                return;
            }
            case 5: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(14);
                return;
            }
            case 6: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(15);
                return;
            }
            case 7: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(16);
                return;
            }
            case 8: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(17);
                return;
            }
            case 9: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(18);
                return;
            }
            case 10: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                // Type minus 8: type 10 applies 2, type 13 applies 5 and type 17 applies 9.
                themeActivity.applyTheme(2);
                return;
            }
            case 11: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(3);
                return;
            }
            case 12: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(4);
                return;
            }
            case 13: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(5);
                return;
            }
            case 14: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(6);
                return;
            }
            case 15: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(7);
                return;
            }
            case 16: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(8);
                return;
            }
            case 17: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                themeActivity.applyTheme(9);
                return;
            }
            default: {
                final int none = ThemeActivity.NONE;
                ve1.g(themeActivity, "this$0");
                // The default catches every type not listed, 18 and above or negative, so an
                // out-of-range type still applies theme 10 instead of doing nothing.
                themeActivity.applyTheme(10);
                return;
            }
        }
    }
}
