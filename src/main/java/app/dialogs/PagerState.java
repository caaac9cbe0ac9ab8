package app.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.material.tabs.TabLayout;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.actions.TabSelectListener;
import app.callbacks2.TripleResultCallback;
import app.gallery.MediaDeleteHelper;
import app.listener.MediaCallback;
import app.ui.ActivityContext;
import photogallery.photo.gallery.professional.R;

/**
 * The security dialog: asks for the PIN or pattern whose hash is requiredHash, or, when that is
 * empty, lets a new one be set (entered twice). showTabIndex is the stored protection type (0 PIN,
 * 1 pattern, 2 fingerprint) or -1 when protection is off; then every tab can be chosen. callback
 * gets (hash, type, true) once an entry is accepted, or ("", type, false) when the dialog is left.
 */
public final class PagerState {
    public final Activity activity;
    public final String requiredHash;
    public final int showTabIndex;
    public final TripleResultCallback callback;
    public final View view;
    public final ViewPager viewPager;
    public final SecurityPagerAdapter pagerAdapter = new SecurityPagerAdapter();
    public AlertDialog dialog;
    public boolean accepted;

    public PagerState(Activity activity, String requiredHash, int showTabIndex, TripleResultCallback callback) {
        this.activity = activity;
        this.requiredHash = requiredHash;
        this.showTabIndex = showTabIndex;
        this.callback = callback;
        this.view = LayoutInflater.from(activity).inflate(R.layout.dialog_security, null, false);
        this.viewPager = view.findViewById(R.id.security_viewpager);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int[] pageLayouts = {R.layout.tab_pin, R.layout.tab_pattern, R.layout.tab_fingerprint};
        for (int layout : pageLayouts) {
            MediaDeleteHelper page = (MediaDeleteHelper) inflater.inflate(layout, viewPager, false);
            page.initTab(requiredHash, this);
            pagerAdapter.pages.add(page);
        }
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = view.findViewById(R.id.security_tab_layout);
        if (showTabIndex == -1) {
            // Protection is being set up: each tab shows its own page (MediaCallback 20).
            tabs.addOnTabSelectedListener(new TabSelectListener(new MediaCallback(this, 20, new ActivityContext(view, null, null, null, null, null, null, 0)), null));
            showPage(0);
        } else {
            // Protection is on: only its own kind of entry is asked for.
            tabs.setVisibility(View.GONE);
            showPage(showTabIndex);
        }
        mg1.j0(activity, view, new AlertDialog.Builder(activity).setOnDismissListener(d -> onDismissed()), 0, null, false, shown -> {
            dialog = (AlertDialog) shown;
            return null;
        }, 28);
    }

    /** Shows page index and tells each page whether it is the one shown. */
    public final void showPage(int index) {
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < pagerAdapter.pages.size(); i++) {
            pagerAdapter.pages.get(i).visibilityChanged(i == index);
        }
    }

    /** A page accepted hash (of the kind type): the caller is told and the dialog closes. */
    public final void receivedHash(String hash, int type) {
        if (accepted) {
            return;
        }
        accepted = true;
        callback.apply2(hash, type, true);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onDismissed() {
        if (!accepted) {
            callback.apply2("", viewPager.getCurrentItem(), false);
        }
    }

    /** The lower-case hex SHA-1 of an entered PIN or pattern, as the protection hashes are stored. */
    public static String hash(String entry) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(entry.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
