/*
 * Failure branch for the draft list read: drops the errors and does nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

internal suspend fun noOpDraftListCollector(errors: List<*>) = Unit
