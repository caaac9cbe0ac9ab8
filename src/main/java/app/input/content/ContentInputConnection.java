/*
 * Wraps an InputConnection so that committed content goes first to ActionDispatcher.commitContent.
 * On API 25 and up a non-null InputContentInfo is wrapped and tagged; otherwise null is passed on.
 * When the dispatcher returns false, the wrapped connection handles the call.
 */
package app.input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import common.TaggedValue;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ActionDispatcher dispatcher;

    public ContentInputConnection(InputConnection inputConnection, ActionDispatcher dispatcher) {
        // Passing false makes the wrapped target fixed, so setTarget cannot replace it later.
        super(inputConnection, false);
        this.dispatcher = dispatcher;
    }


    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        TaggedValue info = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new TaggedValue(11, new InputContentInfoWrapper(inputContentInfo)) : null;


        if (dispatcher.commitContent(info, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);


    }
}
