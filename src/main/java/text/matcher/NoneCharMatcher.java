/*
 * Matcher that rejects every character, shared through INSTANCE; Splitter uses it as its trimmer,
 * so pieces keep all their characters.
 */
package text.matcher;

import com.google.android.gms.internal.ads.op0;

public final class NoneCharMatcher extends NamedCharMatcher
{
    public static final NoneCharMatcher INSTANCE;
    
    static {
        INSTANCE = new NoneCharMatcher();
    }
    
    /**
     * Passes n and the length to op0.g like the base method, then returns -1 without scanning,
     * since nothing can match.
     */
    @Override
    public final int indexIn(final int n, final CharSequence charSequence) {
        op0.g(n, charSequence.length());
        return -1;
    }
    
    @Override
    public final boolean matches(final char c) {
        return false;
    }
}
