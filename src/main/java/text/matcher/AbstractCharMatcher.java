/*
 * Base for single-character tests: subclasses supply matches(char), and this class adapts it to
 * Predicate for Character objects and to a forward search.
 */
package text.matcher;

import com.google.android.gms.internal.ads.op0;

public abstract class AbstractCharMatcher implements Predicate
{
    @Override
    public final boolean apply(final Object o) {
        return this.matches(((Character)o).charValue());
    }
    
    public abstract boolean matches(final char p0);
    
    /**
     * Scans from n to the end and returns the first matching index, or -1; for example, a matcher
     * for ',' searching "a,b" from 0 gives 1.
     */
    public int indexIn(final int n, final CharSequence charSequence) {
        final int length = charSequence.length();
        op0.g(n, length);
        for (int i = n; i < length; ++i) {
            if (this.matches(charSequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
