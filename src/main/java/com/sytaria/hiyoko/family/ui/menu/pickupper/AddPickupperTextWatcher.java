/*
 * Text watcher for an AddPickupperFragment. Only afterTextChanged does any work: it fetches the
 * fragment's view model on each call and writes the whole current text into one of its fields. The
 * beforeTextChanged and onTextChanged callbacks read inputIndex and do nothing else. One instance
 * is tied to one field for its whole life, because inputIndex is final.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

import android.text.Editable;
import android.text.TextWatcher;

// Pushes the edited text into one of the view model's three input fields, chosen by inputIndex.
public final class AddPickupperTextWatcher implements TextWatcher {
    /**
     * Index 0 selects the first name and 1 the last name. Any other value, including 2 or a
     * negative number, falls to the phone number branch.
     */
    public final int inputIndex;
    /**
     * The fragment is kept so that getViewModel() is called on every edit instead of holding a
     * view model captured earlier.
     */
    public final AddPickupperFragment fragment;

    public AddPickupperTextWatcher(AddPickupperFragment fragment, int inputIndex) {
        this.inputIndex = inputIndex;
        this.fragment = fragment;
    }

    private final void beforeFirstFieldChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeSecondFieldChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeThirdFieldChanged(int start, int count, int after, CharSequence text) {}

    private final void onFirstFieldChanged(int start, int before, int count, CharSequence text) {}

    private final void onSecondFieldChanged(int start, int before, int count, CharSequence text) {}

    private final void onThirdFieldChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (inputIndex) {
            case 0:
                {
                    // The view model is looked up again on each change, so the watcher follows
                    // whatever the fragment currently returns.
                    AddPickupperViewModel model = fragment.getViewModel();
                    String text;
                    // A null editable, or a null toString result, is stored as the empty string,
                    // so the field receives "" rather than null.
                    if (editable == null || (text = editable.toString()) == null) {
                        text = "";
                    }
                    model.getFirstName().setValue(text);
                    return;
                }
            case 1:
                {
                    AddPickupperViewModel model = fragment.getViewModel();
                    String text;
                    if (editable == null || (text = editable.toString()) == null) {
                        text = "";
                    }
                    model.getLastName().setValue(text);
                    return;
                }
            // The default branch covers index 2 and any index that is not 0 or 1.
            default:
                {
                    AddPickupperViewModel model = fragment.getViewModel();
                    String text;
                    if (editable == null || (text = editable.toString()) == null) {
                        text = "";
                    }
                    model.getPhoneNumber().setValue(text);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        int inputIndex = this.inputIndex;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int inputIndex = this.inputIndex;
    }
}
