/*
 * Adapts one upstream flow into a Flow whose collect wraps the downstream collector in one of two
 * collector kinds and then collects the upstream into that wrapper. The int given at construction
 * fixes, for the life of the instance, both the wrapper kind and the int argument passed to it.
 * Indices 0 to 24 use androidx.datastore.core.v, while 25 to 28 and every other value use
 * ResultFlowCollector. Each collect call builds a new wrapper around the given collector and
 * starts a new upstream collection with the caller's continuation, so calls share nothing beyond
 * the two final fields.
 */
package androidx.paging;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Wraps the upstream flow and picks the collector variant by the stored index.
public final class p<T> implements kotlinx.coroutines.flow.Flow<T> {
    /**
     * Read on every collect. Values 0 to 28 each have their own case, and all other values,
     * negative ones included, fall to the default branch. Because it is final, one instance always
     * takes the same branch.
     */
    public final int index;
    /**
     * Upstream flow; it is collected once per call to collect, so each downstream collector triggers a
     * fresh upstream collection.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Parameters come as (upstream, index) but are stored the other way round, which has no effect
     * since both are plain final field writes. Neither argument is checked, so a null upstream
     * only throws a NullPointerException on the first collect, not here.
     */
    public p(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Suspending function in Kotlin's continuation-passing form. The continuation goes straight to
     * upstream.collect, so the upstream and the wrapper handle suspension and resumption, not this
     * method.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Each branch differs only in which wrapper is built and which int it gets. For indices 0
        // to 23 the int is index + 1: for example, index 5 builds v(collector, 6).
        switch (this.index) {
            case 0:
                // Upstream values are delivered to this wrapper instead of directly to collector,
                // so what reaches collector depends on the wrapper.
                androidx.datastore.core.v transformingCollector = new androidx.datastore.core.v(collector, 1);
                Object collect = this.upstream.collect(transformingCollector, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends as well.
                // Any other value means the upstream finished without suspending, and collect then
                // returns Unit.INSTANCE in its place.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                // Same pattern as case 0: index n builds v(collector, n + 1), so case 1 passes 2
                // and case 23 passes 24.
                androidx.datastore.core.v transformingCollector2 = new androidx.datastore.core.v(collector, 2);
                Object collect2 = this.upstream.collect(transformingCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                androidx.datastore.core.v transformingCollector3 = new androidx.datastore.core.v(collector, 3);
                Object collect3 = this.upstream.collect(transformingCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                androidx.datastore.core.v transformingCollector4 = new androidx.datastore.core.v(collector, 4);
                Object collect4 = this.upstream.collect(transformingCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                androidx.datastore.core.v transformingCollector5 = new androidx.datastore.core.v(collector, 5);
                Object collect5 = this.upstream.collect(transformingCollector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                androidx.datastore.core.v transformingCollector6 = new androidx.datastore.core.v(collector, 6);
                Object collect6 = this.upstream.collect(transformingCollector6, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                androidx.datastore.core.v transformingCollector7 = new androidx.datastore.core.v(collector, 7);
                Object collect7 = this.upstream.collect(transformingCollector7, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                androidx.datastore.core.v transformingCollector8 = new androidx.datastore.core.v(collector, 8);
                Object collect8 = this.upstream.collect(transformingCollector8, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                androidx.datastore.core.v transformingCollector9 = new androidx.datastore.core.v(collector, 9);
                Object collect9 = this.upstream.collect(transformingCollector9, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                androidx.datastore.core.v transformingCollector10 = new androidx.datastore.core.v(collector, 10);
                Object collect10 = this.upstream.collect(transformingCollector10, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                androidx.datastore.core.v transformingCollector11 = new androidx.datastore.core.v(collector, 11);
                Object collect11 = this.upstream.collect(transformingCollector11, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                androidx.datastore.core.v transformingCollector12 = new androidx.datastore.core.v(collector, 12);
                Object collect12 = this.upstream.collect(transformingCollector12, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                androidx.datastore.core.v transformingCollector13 = new androidx.datastore.core.v(collector, 13);
                Object collect13 = this.upstream.collect(transformingCollector13, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                androidx.datastore.core.v transformingCollector14 = new androidx.datastore.core.v(collector, 14);
                Object collect14 = this.upstream.collect(transformingCollector14, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                androidx.datastore.core.v transformingCollector15 = new androidx.datastore.core.v(collector, 15);
                Object collect15 = this.upstream.collect(transformingCollector15, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                androidx.datastore.core.v transformingCollector16 = new androidx.datastore.core.v(collector, 16);
                Object collect16 = this.upstream.collect(transformingCollector16, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                androidx.datastore.core.v transformingCollector17 = new androidx.datastore.core.v(collector, 17);
                Object collect17 = this.upstream.collect(transformingCollector17, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                androidx.datastore.core.v transformingCollector18 = new androidx.datastore.core.v(collector, 18);
                Object collect18 = this.upstream.collect(transformingCollector18, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                androidx.datastore.core.v transformingCollector19 = new androidx.datastore.core.v(collector, 19);
                Object collect19 = this.upstream.collect(transformingCollector19, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                androidx.datastore.core.v transformingCollector20 = new androidx.datastore.core.v(collector, 20);
                Object collect20 = this.upstream.collect(transformingCollector20, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                androidx.datastore.core.v transformingCollector21 = new androidx.datastore.core.v(collector, 21);
                Object collect21 = this.upstream.collect(transformingCollector21, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                androidx.datastore.core.v transformingCollector22 = new androidx.datastore.core.v(collector, 22);
                Object collect22 = this.upstream.collect(transformingCollector22, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                androidx.datastore.core.v transformingCollector23 = new androidx.datastore.core.v(collector, 23);
                Object collect23 = this.upstream.collect(transformingCollector23, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                androidx.datastore.core.v transformingCollector24 = new androidx.datastore.core.v(collector, 24);
                Object collect24 = this.upstream.collect(transformingCollector24, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                // Index 24 breaks the index + 1 pattern by passing 27, so v is never built with 25
                // or 26 by this class.
                androidx.datastore.core.v transformingCollector25 = new androidx.datastore.core.v(collector, 27);
                Object collect25 = this.upstream.collect(transformingCollector25, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                // From index 25 on, the wrapper type changes to ResultFlowCollector and its int
                // restarts at zero as index - 25: index 25 gives 0 and index 28 gives 3.
                com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector resultFlowCollector = new com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector(collector, 0);
                Object collect26 = this.upstream.collect(resultFlowCollector, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                // Index 26 passes 1. The collect-and-return sequence is the same as in the v
                // cases.
                com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector resultFlowCollector2 = new com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector(collector, 1);
                Object collect27 = this.upstream.collect(resultFlowCollector2, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector resultFlowCollector3 = new com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector(collector, 2);
                Object collect28 = this.upstream.collect(resultFlowCollector3, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector resultFlowCollector4 = new com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector(collector, 3);
                Object collect29 = this.upstream.collect(resultFlowCollector4, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            default:
                // The default branch covers every index outside 0 to 28 and always builds
                // ResultFlowCollector with 4. For example, index 29 and index -1 both land here.
                com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector resultFlowCollector5 = new com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector(collector, 4);
                Object collect30 = this.upstream.collect(resultFlowCollector5, continuation);
                // Same suspension pass-through as the other branches. No case falls through,
                // because every branch returns.
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
