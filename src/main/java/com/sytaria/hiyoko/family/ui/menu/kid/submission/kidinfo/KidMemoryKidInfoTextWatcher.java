/*
 * Forwards the edited text to a callback as a String after each change, and ignores the
 * before-change and on-change events. For kind 0 or 1, a null editable becomes an empty string.
 * For any other kind, String.valueOf turns a null editable into the four-character string "null".
 * For example, a field typed as "Sora" reaches the callback as "Sora" whatever the kind.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

import android.text.Editable;
import android.text.TextWatcher;

public final class KidMemoryKidInfoTextWatcher implements TextWatcher {
    public final int kind;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int i = this.kind;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        int i = this.kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text;
        int i = this.kind;
        // Kinds 0 and 1 share the same handling, mapping a null editable to "".
        if (i == 0) {
            if (editable == null || (text = editable.toString()) == null) {
                text = "";
            }
            callback.invoke(text);
        } else if (i == 1) {
            if (editable == null || (text = editable.toString()) == null) {
                text = "";
            }
            callback.invoke(text);
        } else {
            // String.valueOf(Object) yields "null" for a null editable instead of an empty string.
            text = String.valueOf(editable);
            callback.invoke(text);
        }
    }

    public KidMemoryKidInfoTextWatcher(int kind, kotlin.jvm.functions.Function1<String, kotlin.Unit> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    private void onBeforeChangeIgnored(int start, int before, int count, CharSequence text) {
    }

    private void onChangeIgnored(int start, int before, int count, CharSequence text) {
    }

    private void onAfterChangeIgnored(int start, int before, int count, CharSequence text) {
    }

    private void onBeforeOtherChangeIgnored(int start, int before, int count, CharSequence text) {
    }

    private void onOtherChangeIgnored(int start, int before, int count, CharSequence text) {
    }

    private void onAfterOtherChangeIgnored(int start, int before, int count, CharSequence text) {
    }
}
