/*
 * Handles two flows of the withdrawal screen, picked by index: index 0 receives a code string and
 * opens the withdrawal request page for it, and any other index receives an error list for the
 * account state.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WithdrawalResultCollector implements FlowCollector {
    public final int index;
    public final WithdrawalFragment fragment;

    public WithdrawalResultCollector(WithdrawalFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                // The code is appended to a fixed page address; a null code becomes the text null
                // in the address.
                String string = "https://hub.id.example/entry#page=withdrawal_request&code=" + (String) value;
                WithdrawalFragment fragment = this.fragment;
                fragment.openUrl(string);
                // The withdraw event is logged with no parameters, after the page has been opened.
                fragment.getTracker().logEvent("withdraw", kotlin.collections.MapsKt.emptyMap());
                return Unit.INSTANCE;
            default:
                WithdrawalFragment.bindAccountState(this.fragment, (List)value);
                return Unit.INSTANCE;
        }
    }
}
