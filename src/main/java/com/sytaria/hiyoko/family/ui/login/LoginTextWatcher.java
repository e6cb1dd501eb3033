/*
 * Pushes edits from a login text field into the LoginViewModel. The index picks the field: 0
 * writes emailState, and any other value writes passwordState. Each change sends the whole current
 * text, with a null Editable sent as an empty string. The four private handlers take no part in
 * that path, and the before and on callbacks only read the index.
 */
package com.sytaria.hiyoko.family.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTextWatcher implements TextWatcher {
    /**
     * Chooses the target state: 0 for email, every other value for password.
     */
    public final int index;
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    private void handleEventOne(int beforeTextLength, int onTextLength, int afterTextLength, CharSequence s) {
    }

    private void handleEventTwo(int beforeTextLength, int onTextLength, int afterTextLength, CharSequence s) {
    }

    private void handleEventThree(int beforeTextLength, int onTextLength, int afterTextLength, CharSequence s) {
    }

    private void handleEventFour(int beforeTextLength, int onTextLength, int afterTextLength, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int index = this.index;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Example: with index 0 and text "a@b", emailState becomes "a@b"; with index 1 and a null
        // Editable, passwordState becomes "".
        switch (index) {
            case 0: {
                LoginViewModel viewModel = fragment.getLoginViewModel();
                String string = s != null ? s.toString() : null;
                // Keeps null out of the state; a missing Editable becomes an empty string.
                if (string == null) string = "";
                viewModel.getEmailState().setValue(string);
                break;
            }
            // Catches every non-zero index, negatives included.
            default: {
                LoginViewModel viewModel = fragment.getLoginViewModel();
                String string = s != null ? s.toString() : null;
                if (string == null) string = "";
                viewModel.getPasswordState().setValue(string);
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int index = this.index;
    }
}
