/*
 * One TextWatcher type serves three text fields of PickupperDetailFragment; fieldIndex, fixed at
 * construction, selects which one. After each edit, it copies the field's whole text into the
 * matching input of the fragment's PickupperDetailViewModel, which it fetches anew every time. The
 * before and during callbacks route to per-field methods that do nothing, so afterTextChanged is
 * the only callback with an effect.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

import android.text.Editable;
import android.text.TextWatcher;

public final class PickupperDetailTextWatcher implements TextWatcher {
    /** 0: 名前、1: ふりがな、その他: 電話番号。 */
    public final int fieldIndex;
    public final PickupperDetailFragment fragment;
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Any index other than 0 or 1, for example 2 or -1, is treated as the phone number field.
        switch (fieldIndex) {
            case 0: {this.beforeNameChanged(start, count, after, s); return;}
            case 1: {this.beforeFuriganaChanged(start, count, after, s); return;}
            default: {this.beforePhoneNumberChanged(start, count, after, s); return;}
        }
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        switch (fieldIndex) {
            case 0: {this.onNameChanged(start, before, count, s); return;}
            case 1: {this.onFuriganaChanged(start, before, count, s); return;}
            default: {this.onPhoneNumberChanged(start, before, count, s); return;}
        }
    }

    /**
     * 入力内容を対応する ViewModel の入力値へ反映する。
     */
    @Override
    public final void afterTextChanged(final Editable s) {
        switch (fieldIndex) {
            case 0: {
                PickupperDetailViewModel vm = fragment.getPickupperDetailViewModel();
                String text;
                // A null Editable is written as an empty string, so the input never receives null.
                if (s == null || (text = s.toString()) == null) {
                    text = "";
                }

                // Writes the entire current text, not just the changed span, so the ViewModel
                // always holds the field's full value.
                vm.getNameInput().setValue(text);
                return;
            }
            case 1: {
                PickupperDetailViewModel vm = fragment.getPickupperDetailViewModel();
                String text;
                if (s == null || (text = s.toString()) == null) {
                    text = "";
                }

                vm.getFuriganaInput().setValue(text);
                return;
            }
            default: {
                PickupperDetailViewModel vm = fragment.getPickupperDetailViewModel();
                String text;
                if (s == null || (text = s.toString()) == null) {
                    text = "";
                }

                vm.getPhoneNumberInput().setValue(text);
                return;
            }
        }
    }

    /**
     * Per-field hooks for the before and during callbacks; all six are empty, so those callbacks
     * change nothing.
     */
    private final void beforeNameChanged(final int start, final int count, final int after, final CharSequence s) {
    }

    private final void beforeFuriganaChanged(final int start, final int count, final int after, final CharSequence s) {
    }

    private final void beforePhoneNumberChanged(final int start, final int count, final int after, final CharSequence s) {
    }

    private final void onNameChanged(final int start, final int before, final int count, final CharSequence s) {
    }

    private final void onFuriganaChanged(final int start, final int before, final int count, final CharSequence s) {
    }

    private final void onPhoneNumberChanged(final int start, final int before, final int count, final CharSequence s) {
    }

    /**
     * Both fields are final, so each field on the screen needs its own watcher instance.
     */
    public PickupperDetailTextWatcher(PickupperDetailFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }
}
