/*
 * Exposes MenuViewModel's state flows and selected family id under other names, and wraps each
 * loader class as a suspend CoroutineScope block that can be passed to launch.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// What MaintenanceFunctionAdapter's menu selectors reach: the view model's states under the names
// it uses, and the loaders as launch blocks (the continuation argument is unused).
@Suppress("UNCHECKED_CAST")
internal val MenuViewModel._classrooms get() = classroomsState as MutableStateFlow<List<*>>

@Suppress("UNCHECKED_CAST")
internal val MenuViewModel._kids get() = kidsState as MutableStateFlow<List<*>>

internal val MenuViewModel._familyId get() = selectedFamilyId

/**
 * Each block calls the two-argument overload, a different function from this three-argument one,
 * so the block does not call itself; the loader object is created only when the block runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun LoadKidsFlow(vm: MenuViewModel, kids: List<*>, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoadKidsFlow(vm, kids as List<KidWithKidIconAndSchool>)() }

@Suppress("UNUSED_PARAMETER")
internal fun ChannelFlagSender(vm: MenuViewModel, flag: Boolean, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ChannelFlagSender(vm, flag)() }

@Suppress("UNUSED_PARAMETER")
internal fun PaymentAccountCollector(vm: MenuViewModel, id: Long, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { PaymentAccountCollector(vm, id)() }

@Suppress("UNUSED_PARAMETER")
internal fun FetchKidsEnrollment(vm: MenuViewModel, id: Long, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { FetchKidsEnrollment(vm, id)() }

@Suppress("UNUSED_PARAMETER")
internal fun SurveySubscriptionLoader(vm: MenuViewModel, id: Long, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SurveySubscriptionLoader(vm, id)() }
