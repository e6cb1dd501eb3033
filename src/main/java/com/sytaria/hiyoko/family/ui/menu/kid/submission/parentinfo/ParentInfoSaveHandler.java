/*
 * Holds a view model, a continuation and a resultId. invokeSuspend hands resultId and the
 * continuation to a new EmitSelectedId for that view model and returns its result; resultId is 0
 * unless it is set before the call.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import kotlin.coroutines.Continuation;

/** The result collector's type 1: selects the family member with resultId. */
final class ParentInfoSaveHandler {
	final KidMemoryParentInfoViewModel viewModel;
	final Continuation continuation;
	long resultId;

	ParentInfoSaveHandler(KidMemoryParentInfoViewModel viewModel, Continuation continuation) {
		this.viewModel = viewModel;
		this.continuation = continuation;
	}

	Object invokeSuspend(Object unit) {
		return new EmitSelectedId(viewModel).invoke(resultId, continuation);
	}
}
