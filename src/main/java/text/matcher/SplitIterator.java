/*
 * Lazily cuts a character sequence into trimmed pieces at delimiter matches, yielding one piece
 * per hasNext/next pair. computeNext finds the next piece and caches it in next, and consumeNext
 * hands the piece over and resets the state, so repeated hasNext calls do not advance. Only
 * DelimiterSplitIterator instances work, because computeNext casts this to that type to reach the
 * delimiter matcher.
 */
package text.matcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import states.StateOrdinals;

public abstract class SplitIterator implements Iterator
{
    /**
     * Final and set to false by the constructor, so empty pieces are always returned.
     */
    public final boolean omitEmptyStrings;
    /**
     * Start of the part not yet searched; -1 once the last piece has been cut.
     */
    public int offset;
    public String next;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state;
    public final CharSequence sequence;
    public final AbstractCharMatcher matcher;
    /**
     * Number of pieces still allowed; when it reaches 1, the next piece takes the rest of the
     * sequence.
     */
    public int limit;
    
    public SplitIterator(final Splitter splitter, final CharSequence sequence) {
        this.state = 2;
        this.offset = 0;
        this.matcher = splitter.trimmer;
        this.omitEmptyStrings = false;
        this.limit = splitter.limit;
        this.sequence = sequence;
    }
    
    public final boolean computeNext() {
        final int i = this.state;
        if (i == 4) {
            throw new IllegalStateException();
        }
        // Ordinal 0 answers true from the cached piece and ordinal 2 answers false, both without a
        // new search.
        final int n = StateOrdinals.ordinalOf(i);
        if (n == 0) {
            return true;
        }
        if (n == 2) {
            return false;
        }
        // Marked failed while working, so an exception thrown during the search leaves the
        // iterator failed, and later calls throw IllegalStateException.
        this.state = 4;
        int start = this.offset;
        String s;
        while (true) {
            if (this.offset == -1) {
                this.state = 3;
                s = null;
                break;
            }
            final DelimiterSplitIterator self = (DelimiterSplitIterator)this;
            // Each delimiter match ends a piece and the search resumes just past it. For "a,,b"
            // split at ',' the pieces are "a", "" and "b", and an empty sequence yields one empty
            // piece.
            int end = ((AbstractCharMatcher)self.strategy.target).indexIn(this.offset, self.sequence);
            if (end == -1) {
                end = this.sequence.length();
                this.offset = -1;
            }
            else {
                this.offset = end + 1;
            }
            if (this.offset == start) {
                // empty match at the current position: step past it
                ++this.offset;
                if (this.offset > this.sequence.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // Trims matcher characters from both ends of the piece; with the default
            // NoneCharMatcher nothing is removed.
            while (start < end && this.matcher.matches(this.sequence.charAt(start))) {
                ++start;
            }
            while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                --end;
            }
            if (this.omitEmptyStrings && start == end) {
                start = this.offset;
                continue;
            }
            final int limit = this.limit;
            if (limit == 1) {
                // last allowed piece takes the rest of the sequence
                end = this.sequence.length();
                this.offset = -1;
                while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                    --end;
                }
            }
            else {
                this.limit = limit - 1;
            }
            s = this.sequence.subSequence(start, end).toString();
            break;
        }
        this.next = s;
        // Reaching the end leaves next null and returns false; otherwise the piece stays cached as
        // ready.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }
    
    /**
     * Resetting to not ready makes the next hasNext search again; the field is cleared so the
     * iterator holds no reference to the string it handed out.
     */
    public final Object consumeNext() {
        if (this.computeNext()) {
            this.state = 2;
            final String next = this.next;
            this.next = null;
            return next;
        }
        throw new NoSuchElementException();
    }
    
    public final void rejectRemove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.computeNext();
    }
    
    @Override
    public final Object next() {
        return this.consumeNext();
    }
    
    /**
     * Always ends in the UnsupportedOperationException thrown by rejectRemove.
     */
    @Override
    public final void remove() {
        this.rejectRemove();
        throw null;
    }
}
