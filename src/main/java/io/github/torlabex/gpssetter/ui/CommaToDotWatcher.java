/*
 * Text watcher that keeps a decimal field dot-separated: after each edit it replaces every comma
 * with a dot, writes the text back and moves the cursor to the end, so Double.parseDouble in
 * MapActivity can read the field.
 */
package io.github.torlabex.gpssetter.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class CommaToDotWatcher implements TextWatcher {
    public final EditText editText;

    public CommaToDotWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        String string = editable.toString();
        if (string.contains(",")) {
            String replace = string.replace(",", ".");
            // setText runs this watcher again, but the new text has no comma, so the second pass
            // changes nothing and the recursion stops.
            editText.setText(replace);
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
