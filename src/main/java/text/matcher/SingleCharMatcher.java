package text.matcher;

import app.dispatch.TextSizes;

public final class SingleCharMatcher extends AbstractCharMatcher
{
    public final char expected;
    
    public SingleCharMatcher(final char expected) {
        this.expected = expected;
    }
    
    @Override
    public final boolean matches(final char c) {
        return c == this.expected;
    }
    
    @Override
    public final String toString() {
        final char[] array = new char[6];
        // writes the four hex digits of the character into the last four slots
        for (char expected = this.expected, i = '\0'; i < '\u0004'; ++i) {
            array[5 - i] = "0123456789ABCDEF".charAt(expected & '\u000f');
            expected >>= 4;
        }
        final String copyValueOf = String.copyValueOf(array);
        final StringBuilder sb = new StringBuilder(TextSizes.capacity(copyValueOf, 18));
        sb.append("CharMatcher.is('");
        sb.append(copyValueOf);
        sb.append("')");
        return sb.toString();
    }
}
