package collection;

import java.util.HashSet;

/**
 * Stand-in for the Play services set of requested sign-in scopes (not served here), by scope name.
 */
public final class ScopeSet extends HashSet<String> {
}
