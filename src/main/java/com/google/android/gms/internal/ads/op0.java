// kotlinx Job.cancel, kotlin ArrayIteratorKt.iterator and ResultKt.throwOnFailure under their shrunk names; each hands on to the Kotlin stdlib / kotlinx.coroutines.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.Job;

public final class op0 {
    private op0() {
    }

    /** Job.cancel() with no cause */
    public static void d(Job job) {
        job.cancel(null);
    }

    /** iterator over an array (the for-loop over Array) */
    public static <T> Iterator<T> H(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** Result.throwOnFailure, first statement of every coroutine body */
    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
