/*
 * Pairs an event id with a family id.
 */
package com.sytaria.hiyoko.shared.domain.calendar

data class EventDetailParams(val eventId: Long, val familyId: Long)
