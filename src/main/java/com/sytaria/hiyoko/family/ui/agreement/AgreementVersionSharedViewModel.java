/*
 * Holds shared agreement-screen state: three BufferedChannels, each paired with a flow field built
 * from it, plus a uiState seeded with an initial AgreementVersionUiState. The constructor only
 * stores its collaborators and builds these fields. Loading goes through launchAgreementLoad,
 * which passes ioDispatcher and a SetAgreementVersionList for the given list to w.t and returns
 * that call's g0 result.
 */
package com.sytaria.hiyoko.family.ui.agreement;

import androidx.lifecycle.W;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.agreement.AgreementUseCase;
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase;
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.g0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class AgreementVersionSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;
    /**
     * Typed as CoroutineDispatcher, although the constructor receives a DefaultScheduler;
     * launchAgreementLoad reads it from the model it is given.
     */
    public final CoroutineDispatcher ioDispatcher;
    public final PreferenceTimestamps agreementRepository;
    public final DataFlowUseCase agreementUseCase;
    public final AgreementUseCase agreementCategoryUseCase;
    public final AgreementUseCase agreementVersionUseCase;
    public final BufferedChannel uiEventChannel;
    public final kotlinx.coroutines.flow.b uiEvents;
    public final BufferedChannel agreementChannel;
    public final kotlinx.coroutines.flow.b agreementFlow;
    public final BufferedChannel versionChannel;
    public final kotlinx.coroutines.flow.b versionFlow;
    public final r0 uiState;
    /**
     * Not final and not set by the constructor, so it starts as null; its g0 type matches what
     * launchAgreementLoad returns.
     */
    public g0 loadJob;

    public AgreementVersionSharedViewModel(
            DefaultScheduler ioDispatcher,
            PreferenceTimestamps agreementRepository,
            DataFlowUseCase agreementUseCase,
            AgreementUseCase agreementCategoryUseCase,
            AgreementUseCase agreementVersionUseCase
    ) {
        this.ioDispatcher = ioDispatcher;
        this.agreementRepository = agreementRepository;
        this.agreementUseCase = agreementUseCase;
        this.agreementCategoryUseCase = agreementCategoryUseCase;
        this.agreementVersionUseCase = agreementVersionUseCase;
        // The three channels are created with the same arguments, and each flow field is built
        // from the channel assigned on the line just above it.
        this.uiEventChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
        this.uiEvents = FlowKt.q(uiEventChannel);
        this.agreementChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
        this.agreementFlow = FlowKt.q(agreementChannel);
        this.versionChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
        this.versionFlow = FlowKt.q(versionChannel);
        this.uiState = s0.a(new AgreementVersionUiState(null, 15));
    }

    /**
     * Works on the model passed in rather than on this, so a null model fails when ioDispatcher is
     * read.
     */
    public static final g0 launchAgreementLoad(AgreementVersionSharedViewModel model, List list) {
        return kotlinx.coroutines.w.t(W.c(model), model.ioDispatcher, null, new SetAgreementVersionList(model, list, null), 2);
    }
}
