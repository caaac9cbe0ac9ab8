package app.ui;

import android.widget.EditText;

/**
 * The search screen's query field as its back handling reads it: the query typed, and clearing it.
 */
public final class SearchField {
    public final EditText input;

    public SearchField(EditText input) {
        this.input = input;
    }

    public String getCurrentQuery() {
        return input.getText().toString();
    }

    public void clearSearch() {
        input.setText("");
    }
}
