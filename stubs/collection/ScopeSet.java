package collection;

import java.util.HashSet;

/**
 * Stand-in for the Play services set of requested sign-in scopes (sign-in is not rebuilt), by
 * scope name.
 */
public final class ScopeSet extends HashSet<String> {
}
