// kotlin LazyKt.lazy and TypeIntrinsics.throwCce under their shrunk names; each hands on to the Kotlin stdlib.
package com.google.android.gms.internal.ads;

import functions.BaseFunction;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;

public final class mg1 {
    private mg1() {
    }

    /** lazy { initializer } (synchronized); the result is also a kotlin.Lazy */
    public static <T> BaseFunction<T> X(Function0<? extends T> initializer) {
        return BaseFunction.of(LazyKt.lazy(initializer));
    }

    /** TypeIntrinsics.throwCce: a read-only Kotlin collection was cast to its mutable type */
    public static void q0(Object value, String requestedClassName) {
        TypeIntrinsics.throwCce(value, requestedClassName);
    }
}
