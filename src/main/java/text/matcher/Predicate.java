/*
 * Single-method test on an object, implemented by the char matchers and by AndPredicate.
 */
package text.matcher;

public interface Predicate
{
    boolean apply(final Object p0);
}
