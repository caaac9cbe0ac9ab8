// A value with the shrinker's tag for the role it plays; tag 11 holds AndroidX core's InputContentInfoCompat implementation (app.input.content.ContentInfo).
package common;

public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
