package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.o_2;

import java.util.Collection;
import java.util.Map;

/**
 * Glide's RequestManagerRetriever under the shrunk name the app's code uses: d(activity) and
 * c(context) are get(activity) and get(context) of the real retriever. The vault grid
 * (GalleryAdapter) spells out get(view) with the retriever's parts: a(context) finds the activity,
 * b(fragments, map) maps the fragments' views to them into the scratch map c, d waits for the first
 * frame (Glide does nothing here unless its frame-wait experiment is on) and e hands out the
 * request managers tied to a fragment's lifecycle.
 */
public final class m_2 {
    public final RequestManagerRetriever retriever;
    public final ArrayMap<View, Fragment> c = new ArrayMap<>();
    public final Waiter d = new Waiter();
    public final k_2 e = k_2.INSTANCE;

    public m_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public o_2 d(Activity activity) {
        return new o_2(retriever.get(activity));
    }

    public o_2 c(Context context) {
        return new o_2(retriever.get(context));
    }

    /** The activity context is, or wraps; null when there is none. */
    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /** Puts each fragment with a view, and their child fragments, into result under its view. */
    public static void b(Collection<Fragment> fragments, Map<View, Fragment> result) {
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment == null || fragment.getView() == null) {
                continue;
            }
            result.put(fragment.getView(), fragment);
            b(fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    /** Glide's first-frame waiter; h(activity) is registerSelf(activity). */
    public static final class Waiter {
        private final FrameWaiter waiter = new DoNothingFirstFrameWaiter();

        public void h(Activity activity) {
            waiter.registerSelf(activity);
        }
    }
}
