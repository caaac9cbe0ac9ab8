/*
 * SplitIterator subtype that carries the separator strategy; SplitIterator.computeNext casts
 * itself to this type and searches with strategy.target as the delimiter matcher.
 */
package text.matcher;

import app.bridge.ListenerAdapter;

public final class DelimiterSplitIterator extends SplitIterator
{
    public final ListenerAdapter strategy;
    
    public DelimiterSplitIterator(final ListenerAdapter strategy, final Splitter splitter, final CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = strategy;
    }
}
