package text;

import java.nio.charset.Charset;

/** Kotlin's Charsets.UTF_8 under a renamed name: the default text encoding. */
public final class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
