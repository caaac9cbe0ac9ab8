package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.m_2;

/**
 * Glide under the shrunk name the app's code calls it by; everything hands on to {@link Glide}.
 * e(context) is Glide.with(context), b(context) its request-manager retriever. b, c and e are the
 * bitmap pool, memory cache and array pool as the merged clear-memory case (androidx.activity.d_2,
 * 25) empties them.
 */
public final class b_2 {
    public final Glide glide;
    public final BitmapPool b;
    public final MemoryCachePart c;
    public final ArrayPoolPart e;

    public b_2(Glide glide) {
        this.glide = glide;
        this.b = glide.getBitmapPool();
        this.c = new MemoryCachePart(glide);
        this.e = new ArrayPoolPart(glide);
    }

    /** Glide.get(context) (the vault grid's fragment branch). */
    public static b_2 a(Context context) {
        return new b_2(Glide.get(context));
    }

    /** Glide.with(context). */
    public static o_2 e(Context context) {
        return new o_2(Glide.with(context));
    }

    /** The retriever Glide.with(activity) goes through. */
    public static m_2 b(Context context) {
        return new m_2(Glide.get(context).getRequestManagerRetriever());
    }

    /**
     * Glide's memory cache as the shrunk code reaches it. Glide does not hand its memory cache out,
     * so emptying it (the code only trims to 0) goes through Glide.clearMemory(), which empties the
     * pools as well, as the clear-memory case goes on to do.
     */
    public static final class MemoryCachePart {
        private final Glide glide;

        MemoryCachePart(Glide glide) {
            this.glide = glide;
        }

        public void trimToSize(long size) {
            glide.clearMemory();
        }
    }

    /** Glide's array pool as the shrunk code reaches it: evicting to size 0 empties it. */
    public static final class ArrayPoolPart {
        private final Glide glide;

        ArrayPoolPart(Glide glide) {
            this.glide = glide;
        }

        public void evictToSize(int size) {
            glide.getArrayPool().clearMemory();
        }
    }
}
