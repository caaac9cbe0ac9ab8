// Material's end-icon area of a TextInputLayout (EndCompoundLayout, package-private in Material): the end icon button, its long-click listener and the suffix text, read from the real TextInputLayout.
package app.textinput;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import photogallery.photo.gallery.professional.R;

public final class EndIconLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconButton;
    public View.OnLongClickListener endIconLongClickListener;
    public CharSequence suffixText;

    public EndIconLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.endIconButton = textInputLayout.findViewById(R.id.text_input_end_icon);
        this.suffixText = textInputLayout.getSuffixText();
    }

    public Context getContext() {
        return textInputLayout.getContext();
    }

    public boolean isEndIconVisible() {
        return textInputLayout.isEndIconVisible();
    }
}
