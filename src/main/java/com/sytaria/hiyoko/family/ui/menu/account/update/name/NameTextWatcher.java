/*
 * Pushes text from one of two name inputs into UpdateUserNameViewModel after each edit: fieldIndex
 * 0 writes the first-name state and every other index writes the last-name state.
 * beforeTextChanged and onTextChanged do nothing, so afterTextChanged is the only path that
 * updates the view model.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameTextWatcher implements TextWatcher {
    /**
     * Chosen at construction: 0 targets the first name, while 1 or any other value targets the
     * last name.
     */
    public final int fieldIndex;
    public final UpdateUserNameFragment fragment;

    public NameTextWatcher(final UpdateUserNameFragment fragment, final int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    public void afterTextChanged(final Editable editable) {
        switch (this.fieldIndex) {
            case 0: {
                final UpdateUserNameViewModel viewModel = this.fragment.getViewModel();
                String text;
                // A null Editable becomes "", so the state always receives a string.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                viewModel.getFirstNameState().setValue(text);
                break;
            }
            default: {
                final UpdateUserNameViewModel viewModel = this.fragment.getViewModel();
                String text;
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                viewModel.getLastNameState().setValue(text);
                break;
            }
        }
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.fieldIndex) {}
    }

    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.fieldIndex) {}
    }
}
