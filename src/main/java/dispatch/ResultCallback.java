package dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told whether a folder may be written (GalleryTask kind 11, through FolderCheckCallback). */
public interface ResultCallback extends Function1<Boolean, Unit> {
}
