/*
 * Dispatches on caseId to one of several small behaviours, each casting the argument o and the
 * captured object to the types that case expects, so a mismatched pairing throws
 * ClassCastException. Cases 0 to 2 update the survey and timeline view models. Cases 3 to 8 are
 * equality, string-formatting, slicing and semaphore helpers. Case 9 onward, including else, fills
 * in or describes kotlinx.serialization descriptors. The file-level suppressions and opt-in let
 * the file name library declarations that are internal or flagged for internal use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.sytaria.hiyoko.family.ui.survey.list

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.timeline.SystemNewsLoader
import com.sytaria.hiyoko.family.ui.timeline.TimelineLoader
import com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel
import com.sytaria.hiyoko.family.ui.timeline.TimelineViewModel
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * Function object shared by several call sites: [caseId] selects the behaviour
 * and [captured] is the object that behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class SurveyListLambda(
    private val caseId: Int,
    private val captured: Any,
) : (Any?) -> Any? {

    override operator fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val ids = o as SelectedIds
                // The state changes only when none of the three ids is -1, so SelectedIds with
                // schoolId -1 leaves selectedKidState untouched.
                if (ids.familyId != -1L && ids.schoolId != -1L && ids.kidId != -1L) {
                    (captured as SurveyListViewModel).selectedKidState.value = ids
                }
                return Unit
            }

            1 -> {
                val id = (o as Number).toLong()
                val vm = captured as TimelineSystemNewsViewModel
                // Cancelling first makes a new id replace any load still running for an earlier
                // one, and storing the new Job lets the next call cancel it.
                vm.pendingNewsJob?.cancel()
                vm.pendingNewsJob = vm.viewModelScope.launch(block = SystemNewsLoader(vm, id))
                return Unit
            }

            2 -> {
                val (isFirst, ids) = o as Pair<Boolean, SelectedIds>
                val vm = captured as TimelineViewModel
                vm.isInitialLoad = isFirst
                return if (isFirst) {
                    // The first load gets only the family id, with -1 in the two other positions,
                    // and the launched Job is returned.
                    val copy = SelectedIds(ids.familyId, -1, -1)
                    vm.viewModelScope.launch(block = TimelineLoader(vm, copy))
                } else {
                    vm.viewModelScope.launch(block = TimelineLoader(vm, ids))
                }
            }

            // Equal only when latitude and longitude match exactly as doubles, and every other
            // Address field is ignored.
            3 -> return ((o as Address).latitude == (captured as Address).latitude && o.longitude == captured.longitude) as Any
            // Prints a placeholder for the collection itself so its own toString does not recurse.
            4 -> return if (o === captured) "(this Collection)" else o.toString()
            5 -> {
                val entry = o as Map.Entry<*, *>
                // Same guard applied to key and value separately, so an entry mapping "a" to the
                // map prints "a=(this Map)".
                val key = if (entry.key === captured) "(this Map)" else entry.key.toString()
                val value = if (entry.value === captured) "(this Map)" else entry.value.toString()
                return "$key=$value"
            }

            6 -> {
                val projection = o as KTypeProjection
                // A null variance is a star projection and prints "*", and otherwise OUT with
                // kotlin.String gives "out kotlin.String" while INVARIANT leaves the type bare.
                return projection.variance?.let { variance ->
                    val typeString =
                        (projection.type as? TypeReference)?.toString() ?: projection.type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                } ?: "*"
            }

            // The range's end is inclusive, so 0..2 yields the first three characters.
            7 -> return (captured as CharSequence).subSequence(o as IntRange)
            // Releasing more permits than were acquired throws IllegalStateException.
            8 -> return (captured as Semaphore).release()
            // Cases 9, 11 and else read the library serializers' descriptors instead of their private fields
            // (_annotations, a/b/cSerializer), which compiled code outside the library cannot reach.
            9 -> {
                val builder = o as ClassSerialDescriptorBuilder
                val serializer = captured as PolymorphicSerializer<*>
                // Adds a string element named type, then a contextual value element whose name
                // embeds the base class simple name, such as
                // kotlinx.serialization.Polymorphic<Animal>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = serializer.descriptor.annotations
                return Unit
            }

            10 -> {
                val intValue = (o as Number).toInt()
                // Formats as element name plus descriptor serial name, so an element id of type
                // Long gives "id: kotlin.Long"; the index is not range-checked here.
                return (captured as SerialDescriptor).getElementName(intValue) + ": " + captured.getElementDescriptor(
                    intValue
                ).serialName
            }

            11 -> {
                (o as ClassSerialDescriptorBuilder).annotations =
                    (captured as ObjectSerializer<*>).descriptor.annotations
                return Unit
            }

            12 -> {
                val intValue = (o as Number).toInt()
                // Same formatting as case 10, for a plugin-generated descriptor.
                return (captured as PluginGeneratedSerialDescriptor).getElementName(intValue) + ": " + captured.getElementDescriptor(
                    intValue
                ).serialName
            }

            else -> {
                val buildSerialDescriptor =
                    o as ClassSerialDescriptorBuilder
                // Indices 0, 1 and 2 of the triple's descriptor become first, second and third, in
                // that order.
                buildSerialDescriptor.element("first", (captured as TripleSerializer<*, *, *>).descriptor.getElementDescriptor(0))
                buildSerialDescriptor.element("second", captured.descriptor.getElementDescriptor(1))
                buildSerialDescriptor.element("third", captured.descriptor.getElementDescriptor(2))
                return Unit
            }
        }
    }
}
