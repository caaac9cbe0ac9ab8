/*
 * Dispatches focus changes by kind to one of seven targets, casting target to that kind's type.
 * Search menus react only when focus is gained, the input panel only when it is lost, and the
 * dropdown and clear-text delegates on both gain and loss.
 */
package app.textinput;

import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.callbacks.BaseActivity;
import app.callbacks2.ThunkCallback;
import app.input.InputPanel;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.SearchMenu1;
import photogallery.photo.gallery.professional.views.SearchMenu2;
import photogallery.photo.gallery.professional.views.SearchMenu3;
import photogallery.photo.gallery.professional.views.SearchMenu4;

/**
 * Focus change listener whose behaviour is selected by {@code kind}.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        int which = kind;
        Object obj = target;
        switch (which) {
            // Only a gain sets searchOpen; losing focus leaves it unchanged.
            case 5: {
                SearchMenu3 menu = ((SearchMenu3)obj);
                ve1.g(menu, "this$0");
                if(hasFocus) {
                    menu.searchOpen = true;

                    ThunkCallback callback = menu.onSearchOpenListener;

                    if(callback != null) {
                        callback.invoke();
                    }
                }
                return;
            }
            case 4: {
                SearchMenu2 menu = ((SearchMenu2)obj);
                ve1.g(menu, "this$0");

                if(hasFocus) {
                    // Same flow as kind 5, going through the menu's setter and a Kotlin Function0
                    // callback.
                    menu.setSearchOpen(true);

                    kotlin.jvm.functions.Function0 thunkCallback = menu.getOnSearchOpenListener();

                    if(thunkCallback != null) {

                        thunkCallback.invoke();

                    }
                }
                return;
            }
            case 3: {
                SearchMenu1 menu = ((SearchMenu1)obj);
                ve1.g(menu, "this$0");

                if(hasFocus) {
                    // The callback runs before the back button icon is swapped.
                    ThunkCallback thunkCallback = menu.onSearchOpenListener;
                    if (thunkCallback != null) {
                        thunkCallback.invoke();
                    }

                    menu.binding.backButton.setImageResource(R.drawable.ic_arrow_left_vector);
                }
                return;
            }
            case 2: {
                InputPanel panel = (InputPanel)obj;
                ve1.g(panel, "this$0");

                // Only losing focus acts, passing the activity and the view that lost it.
                if(!hasFocus) {
                    BaseActivity activity = panel.activity;
                    ve1.f(view, "v");
                    mg1.O(activity, view);
                }
                return;
            }
            case 1: {
                DropdownDelegate delegate = ((DropdownDelegate)obj);
                // The focus state is stored and the delegate refreshed before the loss reset,
                // which unchecks it and clears popupDirty so the touch handler's timing check
                // starts fresh.
                delegate.editTextFocused = hasFocus;
                delegate.refreshState();
                if (!hasFocus) {
                    delegate.setChecked(false);
                    delegate.popupDirty = false;
                }
                return;
            }
            case 0: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate)obj;
                // Recomputes clear-icon visibility from current focus and text.
                clearTextDelegate.animateVisibility(clearTextDelegate.hasFocusWithText());
                return;
            }
            default:{
                // Any kind outside 0 to 5 treats target as SearchMenu4.
                SearchMenu4 menu = ((SearchMenu4)obj);
                ve1.g(menu, "this$0");
                if(hasFocus) {
                    ThunkCallback thunkCallback = menu.onSearchOpenListener;
                    if (thunkCallback != null) {
                        thunkCallback.invoke();
                    }
                }
            }
        }
    }
}
