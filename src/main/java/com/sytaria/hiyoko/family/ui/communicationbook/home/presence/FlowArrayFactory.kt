/*
 * Creates an all-null array sized to the flow count.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<out Flow<*>>, private val kind: Int) : () -> Array<*> {

	/**
	 * Kind 0 yields Boolean slots; any other kind yields Result slots.
	 */
	override fun invoke(): Array<*> = when (kind) {
		0    -> arrayOfNulls<Boolean>(flows.size)
		else -> arrayOfNulls<Result<*>>(flows.size)
	}

}
