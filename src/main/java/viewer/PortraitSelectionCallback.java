package viewer;

/**
 * Told which photo of a portrait capture's strip was tapped (PortraitPhotosAdapter.onSelect):
 * invoke(path, position, the tapped cell).
 */
public interface PortraitSelectionCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
