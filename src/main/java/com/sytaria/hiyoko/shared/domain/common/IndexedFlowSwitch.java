/*
 * A Flow that forwards a source flow to its downstream collector through a ResultFlowCollector.
 * The collector's second argument is chosen from an int variant fixed at construction. collect is
 * a suspend-style method taking an explicit Continuation: it starts collecting the source with the
 * wrapped collector, and either passes suspension back to the caller or reports completion as
 * Unit. Each instance always uses the same wrapper tag, so one class serves several fixed mappings
 * of the same source.
 */
package com.sytaria.hiyoko.shared.domain.common;

import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowSwitch implements Flow {
    /**
     * Picks the ResultFlowCollector tag: variants 0 through 4 map to 5 through 9, and any other
     * value maps to 10.
     */
    public final int variant;
    public final Flow source;

    public IndexedFlowSwitch(Flow source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The tag is always the variant plus 5 within 0 to 4. For example, variant 3 collects with
        // tag 8.
        switch (this.variant) {
            case 0: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 5), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller knows to wait for
                // resumption through the continuation; any other result means the source finished,
                // and it is normalised to Unit.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 1: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 6), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 2: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 7), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 3: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 8), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 4: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 9), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            // Covers negative values and values of 5 or more. For example, variant 7 or -1 both
            // collect with tag 10.
            default: {
                Object object = this.source.collect(new ResultFlowCollector(collector, 10), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
