/*
 * Each class wraps one DirectMessageFragment collect function as a suspend invoke, so a launcher
 * can start them all as uniform callable objects. The class names do not match what they call; for
 * example, KidStateCollector runs collectErrorState.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

// The direct-message screen's collectors, as ChildCollectorLauncher starts them (one each, in its order).
class ClassroomStateCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectSelectedItems()
}

class KidStateCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectErrorState()
}

class MessageStateCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectSendEnabled()
}

class SelectionStateCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectValidation()
}

class ErrorStateObserver(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectErrorFlow()
}

class CollectDirectMessagesContinuation(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = fragment.collectDirectMessages()
}
