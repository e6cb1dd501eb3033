package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the payment account registration form: holder name fields, a birthday field
 * and navigation buttons.
 */
public final class FragmentPaymentAccountRegistrerBinding {
    @NonNull
    public final TextInputLayout birthdayInputLayout;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnReturnTonMenu;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * The name EditTexts pair with tilAccountHolderFirstName and tilAccountHolderLastName. The
     * second EditText is called etAccountHolderName, not LastName, so look for it by that field
     * name.
     */
    @NonNull
    public final TextInputEditText etAccountHolderFirstName;

    @NonNull
    public final TextInputEditText etAccountHolderName;

    /**
     * The birthday input is wrapped by birthdayInputLayout, which does not follow the til prefix
     * used by the other wrappers. tvBirthdayHint is a separate text view.
     */
    @NonNull
    public final TextInputEditText etBirthday;

    @NonNull
    public final TextInputLayout tilAccountHolderFirstName;

    @NonNull
    public final TextInputLayout tilAccountHolderLastName;

    @NonNull
    public final TextView tvBirthdayHint;

    @NonNull
    public final TextView tvExplanation;

    /**
     * Many parameters share the TextInputEditText and TextInputLayout types, so a wrong order
     * compiles silently and binds the wrong field.
     */
    public FragmentPaymentAccountRegistrerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputLayout birthdayInputLayout, @NonNull Button btnNext,
            @NonNull Button btnReturnTonMenu, @NonNull CoordinatorLayout container,
            @NonNull TextInputEditText etAccountHolderFirstName,
            @NonNull TextInputEditText etAccountHolderName, @NonNull TextInputEditText etBirthday,
            @NonNull TextInputLayout tilAccountHolderFirstName,
            @NonNull TextInputLayout tilAccountHolderLastName, @NonNull TextView tvBirthdayHint,
            @NonNull TextView tvExplanation) {
        this.birthdayInputLayout = birthdayInputLayout;
        this.btnNext = btnNext;
        this.btnReturnTonMenu = btnReturnTonMenu;
        this.container = container;
        this.etAccountHolderFirstName = etAccountHolderFirstName;
        this.etAccountHolderName = etAccountHolderName;
        this.etBirthday = etBirthday;
        this.tilAccountHolderFirstName = tilAccountHolderFirstName;
        this.tilAccountHolderLastName = tilAccountHolderLastName;
        this.tvBirthdayHint = tvBirthdayHint;
        this.tvExplanation = tvExplanation;
    }

}
