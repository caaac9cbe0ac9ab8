// Kotlin CollectionsKt / ComparisonsKt / String.toInt members under their shrunk names; each hands on to the Kotlin stdlib or the JDK.
// Also the app's mime type of a list of paths (l).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class mp0 {
    private mp0() {
    }

    /** arrayListOf(vararg elements) */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    /** compareValues(a, b), nulls first */
    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** String.toInt(), which is Integer.parseInt */
    public static int I(String text) {
        return Integer.parseInt(text);
    }

    /** List.lastIndex */
    public static int k(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * String concatenation outline, appending the second argument first: the one caller passes
     * (path inside the recycle bin, recycle-bin folder) and needs the folder in front.
     */
    public static String t(String tail, String head) {
        return head + tail;
    }

    /**
     * The mime type to share the paths under: their common type, else their common kind
     * ("image/*"), else any type.
     */
    public static String l(List<String> paths) {
        String common = null;
        for (String path : paths) {
            String type = com.bumptech.glide.c_2.D(path);
            if (type.length() == 0) {
                return "*/*";
            }
            if (common == null) {
                common = type;
            } else if (!common.equals(type)) {
                String kind = type.substring(0, type.indexOf('/'));
                if (!common.startsWith(kind + "/")) {
                    return "*/*";
                }
                common = kind + "/*";
            }
        }
        return common == null ? "*/*" : common;
    }

    /** Collection<Integer>.toIntArray */
    public static int[] G(java.util.Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
