// The Comparator kotlin ComparisonsKt.compareBy(vararg selectors) returns, under a renamed name.
package app.collections;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparatorWrapper<T> implements Comparator<T> {
    /** lambda id left by the shrinker; kind 1 is compareBy */
    public final int kind;
    private final Function1<? super T, ? extends Comparable<?>>[] selectors;

    /** Each selector maps an element to a Comparable (or null). */
    @SuppressWarnings("unchecked")
    public ComparatorWrapper(int kind, Function1<? super T, ?>[] selectors) {
        this.kind = kind;
        this.selectors = (Function1<? super T, ? extends Comparable<?>>[]) selectors;
    }

    /** compareValuesBy(a, b, selectors): the first selector that tells them apart decides */
    @Override
    public int compare(T a, T b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
