/*
 * Extension functions on AdmissionRecordViewModel that each launch one coroutine in viewModelScope
 * and hand the value to a coroutine class. Each returns the Job at once, so the caller never
 * suspends, and the work is cancelled with the view model's scope.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.coroutines.launch

// Each state goes to its own channel from the view model's scope, so the renderer never waits on a
// collector.
fun AdmissionRecordViewModel.emitPendingState(visible: Boolean) = viewModelScope.launch { EmitPendingCoroutine(this@emitPendingState, visible) }

/**
 * The enabled value is handed over only when the launched coroutine runs, not at the time of the
 * call.
 */
fun AdmissionRecordViewModel.emitEnabledState(enabled: Boolean) = viewModelScope.launch { EmitEnabledCoroutine(this@emitEnabledState, enabled) }

/**
 * The two-argument call inside is a different function with the same name, not a recursive call to
 * this extension, which takes one argument on a view model receiver.
 */
fun AdmissionRecordViewModel.sendFlagToChannel(hasError: Boolean) = viewModelScope.launch { sendFlagToChannel(this@sendFlagToChannel, hasError) }

fun AdmissionRecordViewModel.emitFlagState(flag: Boolean) = viewModelScope.launch { EmitFlagCoroutine(this@emitFlagState, flag) }

/**
 * Profile and setting may each be null; both are passed unchanged to ProfileCompletionCoroutine.
 */
fun AdmissionRecordViewModel.saveCurrentSettings(profile: KidFamilyProfile?, setting: KidFamilyProfileSetting?) =
    viewModelScope.launch { ProfileCompletionCoroutine(this@saveCurrentSettings, profile, setting) }

/**
 * Carries no value of its own, only the view model.
 */
fun AdmissionRecordViewModel.clearPendingState() = viewModelScope.launch { EmitUnitCoroutine(this@clearPendingState) }
