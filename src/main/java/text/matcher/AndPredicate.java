/*
 * Conjunction of a list of predicates, with value equality and a readable toString.
 */
package text.matcher;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable
{
    public final List components;
    
    public AndPredicate(final List components) {
        this.components = components;
    }
    
    /**
     * Tests the components in list order and stops at the first false; an empty list yields true.
     */
    @Override
    public final boolean apply(final Object o) {
        int n = 0;
        while (true) {
            final List components = this.components;
            if (n >= components.size()) {
                return true;
            }
            if (!((Predicate)components.get(n)).apply(o)) {
                return false;
            }
            ++n;
        }
    }
    
    /**
     * Equality follows List.equals, so the same predicates in a different order are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AndPredicate) {
            return this.components.equals(((AndPredicate)o).components);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }
    
    /**
     * n is 1 only before the first element, so commas go only between components: two components
     * print as Predicates.and(a,b).
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.components.iterator();
        int n = 1;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (n == 0) {
                sb.append(',');
            }
            sb.append(next);
            n = 0;
        }
        sb.append(')');
        return sb.toString();
    }
}
