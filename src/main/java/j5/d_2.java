// Glide's ObjectKey (a cache signature made of one object) under its shrunk name; ObjectKey is final, so this is its copy.
package j5;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class d_2 implements Key {
    private final Object object;

    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && object.equals(((d_2) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
