/*
 * Splits text at separator matches into a list of strings. The constructor fixes the trimmer to
 * NoneCharMatcher and the limit to Integer.MAX_VALUE, so pieces are untrimmed and practically
 * unlimited in number. split runs a DelimiterSplitIterator to the end and returns its pieces as an
 * unmodifiable list.
 */
package text.matcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bridge.ListenerAdapter;

public final class Splitter
{
    public final int limit;
    public final ListenerAdapter separatorStrategy;
    public final AbstractCharMatcher trimmer;
    
    public Splitter(final ListenerAdapter separatorStrategy) {
        this.separatorStrategy = separatorStrategy;
        this.trimmer = NoneCharMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }
    
    public final List split(final CharSequence charSequence) {
        // Calling getClass() on a null sequence or a null strategy throws NullPointerException
        // before any work is done.
        charSequence.getClass();
        final ListenerAdapter separatorStrategy = this.separatorStrategy;
        separatorStrategy.getClass();
        final SplitIterator iterator = new DelimiterSplitIterator(separatorStrategy, this, charSequence);
        final ArrayList list = new ArrayList();
        while (iterator.computeNext()) {
            list.add((String)iterator.consumeNext());
        }
        return Collections.unmodifiableList(list);
    }
}
