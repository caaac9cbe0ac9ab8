package com.bumptech.glide.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.b_2;
import com.bumptech.glide.o_2;

/**
 * Glide's LifecycleRequestManagerRetriever under a shrunk name: a(context, glide, lifecycle,
 * childFragmentManager, visible) is getOrCreate, one request manager per fragment lifecycle, made
 * as Glide's default factory makes them.
 */
public final class k_2 {
    public static final k_2 INSTANCE = new k_2();

    private final LifecycleRequestManagerRetriever retriever = new LifecycleRequestManagerRetriever(RequestManager::new);

    private k_2() {
    }

    public o_2 a(Context context, b_2 glide, Lifecycle lifecycle, FragmentManager childFragmentManager, boolean visible) {
        return new o_2(retriever.getOrCreate(context, glide.glide, lifecycle, childFragmentManager, visible));
    }
}
