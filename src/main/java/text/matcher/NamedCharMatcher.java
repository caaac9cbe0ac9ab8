/*
 * Char matcher whose toString returns a fixed description, set to CharMatcher.none() for every
 * instance.
 */
package text.matcher;

public abstract class NamedCharMatcher extends AbstractCharMatcher
{
    public final String description;
    
    public NamedCharMatcher() {
        this.description = "CharMatcher.none()";
    }
    
    @Override
    public final String toString() {
        return this.description;
    }
}
