/*
 * Immutable value holder for one file shown in the gallery: a name, a uri string, an optional
 * thumbnail bitmap and a type string. equals and hashCode are both built from these same four
 * fields, so two instances with matching fields land on one entry in a hash-based collection.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.ve1;

import app.hash.HashUtils;

public final class GalleryFile {
    public final String name;
    public final String uri;
    public final Bitmap thumbnail;
    public final String type;

    public GalleryFile(String name, String uri, Bitmap bitmap, String str) {
        this.name = name;
        this.uri = uri;
        this.thumbnail = bitmap;
        this.type = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryFile)) {
            return false;
        }
        GalleryFile galleryFile = (GalleryFile) other;
        // The four fields are compared pairwise, and the first mismatch returns false.
        if (!ve1.c(this.name, galleryFile.name) || !ve1.c(this.uri, galleryFile.uri) || !ve1.c(this.thumbnail, galleryFile.thumbnail) || !ve1.c(this.type, galleryFile.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so a null name throws NullPointerException here. A null
        // thumbnail or type instead contributes 0 below.
        int hashCode = this.name.hashCode() * 31;
        int iE = HashUtils.combineHash(this.uri, hashCode, 31);
        Bitmap bitmap = this.thumbnail;
        int iHashCode = (iE + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        String str = this.type;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GalleryFile(name=" + this.name + ", uri=" + this.uri + ", thumbnail=" + this.thumbnail + ", type=" + this.type + ")";
    }
}
