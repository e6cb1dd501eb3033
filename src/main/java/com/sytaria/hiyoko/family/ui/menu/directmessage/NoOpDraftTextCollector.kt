/*
 * Failure branch for the draft text read: ignores the errors and returns Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

internal suspend fun noOpDraftTextCollector(errors: List<*>) = Unit
