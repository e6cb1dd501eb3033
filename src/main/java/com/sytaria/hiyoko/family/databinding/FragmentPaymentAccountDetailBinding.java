package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the payment account detail screen: the account list and a re-register button.
 */
public final class FragmentPaymentAccountDetailBinding {
    @NonNull
    public final Button btnReRegister;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final RecyclerView rvPaymentAccount;

    /**
     * The root and container are both CoordinatorLayouts, so swapping them still compiles.
     */
    public FragmentPaymentAccountDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnReRegister, @NonNull CoordinatorLayout container,
            @NonNull RecyclerView rvPaymentAccount) {
        this.btnReRegister = btnReRegister;
        this.container = container;
        this.rvPaymentAccount = rvPaymentAccount;
    }

}
