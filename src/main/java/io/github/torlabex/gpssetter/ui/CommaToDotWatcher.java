package io.github.torlabex.gpssetter.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.Checks;
import unnamed.StringOps;

public final class CommaToDotWatcher implements TextWatcher {
    public final EditText editText;

    public CommaToDotWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Checks.requireParameter("editable", editable);
        String string = editable.toString();
        if (StringOps.contains(string, ",")) {
            String replace = StringOps.replace(string, ",", ".");
            // setText fires afterTextChanged again. That nested call finds no comma, so the
            // rewrite happens only once per edit.
            editText.setText(replace);
            // Puts the cursor at the end of the rewritten text.
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only checks the argument; this watcher acts solely after a change.
        Checks.requireParameter("charSequence", charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Checks.requireParameter("charSequence", charSequence);
    }
}
