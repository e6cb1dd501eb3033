/*
 * Holds a view model, a continuation and a resultId. invokeSuspend runs a new
 * RestartUpdateJobAction on resultId and returns Unit without suspending, so the stored
 * continuation goes unused here; resultId is 0 unless it is set first.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The result collector's other types: restarts the update job for resultId. */
final class ParentInfoUpdateHandler {
	final KidMemoryParentInfoViewModel viewModel;
	final Continuation continuation;
	long resultId;

	ParentInfoUpdateHandler(KidMemoryParentInfoViewModel viewModel, Continuation continuation) {
		this.viewModel = viewModel;
		this.continuation = continuation;
	}

	Object invokeSuspend(Object unit) {
		new RestartUpdateJobAction(viewModel).invoke(resultId);
		return Unit.INSTANCE;
	}
}
