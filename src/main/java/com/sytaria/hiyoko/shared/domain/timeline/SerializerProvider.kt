/*
 * Zero-argument function object that returns one of two timeline serializers, picked by its
 * integer kind.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import com.sytaria.hiyoko.shared.data.serializer.TimelineEventTypeSerializer
import com.sytaria.hiyoko.shared.data.serializer.TimelineServiceSerializer

class SerializerProvider(val kind: Int) : () -> Any {

	override fun invoke(): Any {
		// Kind 0 gives the event-type serializer; every other value, 1 included, gives the service
		// serializer.
		return when (kind) {
			0 -> TimelineEventTypeSerializer
			else -> TimelineServiceSerializer
		}
	}

	companion object {
		@JvmField
		val eventTypeProvider = SerializerProvider(0)
		@JvmField
		val serviceProvider = SerializerProvider(1)
	}
}
