/*
 * Starts ten state collectors, each in its own child coroutine of the given scope, so they run
 * concurrently and a collector that suspends indefinitely does not hold up the rest.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChildCollectorLauncher(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each launch returns at once, so invoke finishes before any collector has run, and
        // cancelling the scope cancels all ten.
        scope.launch {  ScreenStateObserver(fragment).invoke() }
        scope.launch {  ClassroomStateCollector(fragment).invoke() }
        scope.launch {  KidStateCollector(fragment).invoke() }
        scope.launch {  MessageStateCollector(fragment).invoke() }
        scope.launch {  SelectionStateCollector(fragment).invoke() }
        scope.launch {  ErrorStateObserver(fragment).invoke() }
        scope.launch {  DirectMessageStateCollector(fragment).invoke() }
        scope.launch {  DirectMessageUnavailableCollector(fragment).invoke() }
        scope.launch {  CollectDirectMessagesContinuation(fragment).invoke() }
        scope.launch {  InputTextCollector(fragment).invoke() }
    }
}
