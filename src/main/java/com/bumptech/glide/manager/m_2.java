package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.o_2;

/**
 * Glide's RequestManagerRetriever under the shrunk name the first commit uses: d(activity) and
 * c(context) are get(activity) and get(context) of the real retriever.
 */
public final class m_2 {
    public final RequestManagerRetriever retriever;

    public m_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public o_2 d(Activity activity) {
        return new o_2(retriever.get(activity));
    }

    public o_2 c(Context context) {
        return new o_2(retriever.get(context));
    }
}
