/*
 * TypeToken subclass that keeps the generic type List<? extends AlbumCover> at runtime, so Gson
 * can read a list of AlbumCover with it.
 */
package photogallery.photo.gallery.professional.helpers;

import com.google.gson.reflect.TypeToken;

import photogallery.photo.gallery.professional.models.AlbumCover;

import java.util.List;

public final class Config$parseAlbumCovers$listType$1 extends TypeToken<List<? extends AlbumCover>> {
}
