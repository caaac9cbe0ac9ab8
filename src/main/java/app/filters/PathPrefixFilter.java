package app.filters;

import app.text.StringUtils;
import kotlin.jvm.functions.Function1;

/**
 * A filter on paths by a prefix, chosen by kind; kind 3 (the move picker) and kind 2 (hiding into
 * the vault, ToggleCallback) keep the paths that do not start with the prefix (the recycle bin's
 * items are not moved).
 */
public final class PathPrefixFilter implements Function1<Object, Boolean> {
    public final String prefix;
    public final int kind;

    public PathPrefixFilter(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object path) {
        return !StringUtils.startsWith((String) path, prefix, false);
    }
}
