package androidx.activity.result;

/** ActivityResultCallback under its shrunk name: a is onActivityResult. */
public interface c_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
