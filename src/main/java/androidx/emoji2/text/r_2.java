package androidx.emoji2.text;

/**
 * A holder the shrunk build merged under this name: b is the screen whose folder access
 * GalleryTask kind 11 checks.
 */
public final class r_2 {
    public Object b;
}
