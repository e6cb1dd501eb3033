/*
 * A flow that combines an array of upstream flows by calling UserPreconditions.combineFlows. kind
 * chooses which variant of FlowArrayFactory and LoadingStateCollector is passed along. Collection
 * returns the suspension marker while combineFlows is suspended and Unit once it finishes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

public final class CombinedFlow implements kotlinx.coroutines.flow.e {
    public final kotlinx.coroutines.flow.e[] flows;
    public final int kind;
    public CombinedFlow(kotlinx.coroutines.flow.e[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object b(kotlinx.coroutines.flow.f collector, kotlin.coroutines.e continuation) {
        // kind 0 selects variant 0 of both helpers. Any other value, not just 1, falls through to
        // variant 1.
        switch (kind) {
            case 0: {
                kotlinx.coroutines.flow.e[] flows = this.flows;
                Object result = UserPreconditions.combineFlows(continuation, new FlowArrayFactory(flows, 0), new LoadingStateCollector(3, null, 0), collector, flows);
                // Under the Kotlin suspend convention, COROUTINE_SUSPENDED must be returned
                // unchanged so that the caller suspends. Any completed result is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.e[] flows = this.flows;
                Object result = UserPreconditions.combineFlows(continuation, new FlowArrayFactory(flows, 1), new LoadingStateCollector(3, null, 1), collector, flows);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
