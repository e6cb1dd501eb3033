/*
 * Returns the triple's detail list only when no empty message is shown.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage

class EmptyMessageListSelector : suspend (Triple<List<DetailStateItem>?, Boolean, Boolean>, EmptyMessage) -> List<DetailStateItem>? {

	override suspend fun invoke(listTriple: Triple<List<DetailStateItem>?, Boolean, Boolean>, message: EmptyMessage): List<DetailStateItem>? {
		// Any other message yields null, so ?.first returns null; both Booleans are ignored.
		return when (message) {
			EmptyMessage.NONE -> listTriple
			else              -> null
		}?.first
	}

}
