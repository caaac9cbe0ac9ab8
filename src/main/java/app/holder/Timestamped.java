package app.holder;

import base.BaseHolder;

/**
 * Holder that adds a caller-set timestamp to the base holder.
 */
public final class Timestamped extends BaseHolder {
    public long timestamp;

    public Timestamped(int count) {
        super(count);
    }
}
