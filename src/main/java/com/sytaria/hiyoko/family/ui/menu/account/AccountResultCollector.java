/*
 * Feeds results from three different flows of the account screen into AccountViewModel, with the
 * branch chosen by the index given at construction. Indexes 0 and 1 pass each Result to fold
 * together with two MaintenanceFunctionAdapter objects bound to named view model methods. Any
 * other index unpacks Failure and Success by hand. emit never suspends and returns Unit.INSTANCE
 * on every path that does not throw.
 */
package com.sytaria.hiyoko.family.ui.menu.account;


import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceFunctionAdapter;
import com.sytaria.hiyoko.shared.result.Failure;
import com.sytaria.hiyoko.shared.result.Result;
import com.sytaria.hiyoko.shared.result.Success;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountResultCollector implements FlowCollector {
    /**
     * Selects the branch in emit and is fixed for the life of the collector: 0 sends success to
     * handleUserList, 1 to handleLogout, and anything else to the processing state.
     */
    public final int index;
    public final AccountViewModel viewModel;

    public AccountResultCollector(AccountViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        switch (index) {
            case 0:
                {
                    ((Result) result).fold(new MaintenanceFunctionAdapter(1, this.viewModel, AccountViewModel.class, "handleFailure", "handleFailure(Ljava/util/List;)Lkotlinx/coroutines/Job;", 0, 19), new MaintenanceFunctionAdapter(1, this.viewModel, AccountViewModel.class, "handleUserList", "handleUserList(Ljava/util/List;)V", 0, 20));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Result) result).fold(new MaintenanceFunctionAdapter(1, this.viewModel, AccountViewModel.class, "handleFailure", "handleFailure(Ljava/util/List;)Lkotlinx/coroutines/Job;", 0, 23), new MaintenanceFunctionAdapter(1, this.viewModel, AccountViewModel.class, "handleLogout", "handleLogout(Z)Lkotlinx/coroutines/Job;", 0, 24));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Result typedResult = (Result) result;
                    // Failure errors go to handleFailure through an adapter built the same way as
                    // in the other two branches.
                    Function1 onFailure = new MaintenanceFunctionAdapter(1, this.viewModel, AccountViewModel.class, "handleFailure", "handleFailure(Ljava/util/List;)Lkotlinx/coroutines/Job;", 0, 25);
                    if (typedResult instanceof Failure) {
                        onFailure.invoke(((Failure) typedResult).errors);
                    } else {
                        // A Result that is neither Failure nor Success ends in
                        // NoWhenBranchMatchedException rather than being ignored.
                        if (!(typedResult instanceof Success)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // The Success value must be a Boolean or this cast throws
                        // ClassCastException; a null value passes the cast and is written as null.
                        Boolean data = (Boolean) ((Success) typedResult).value;
                        this.viewModel.getProcessingState().setValue(data);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
