/*
 * Takes Result values from one of three view-model flows and applies them to the view model.
 * Failures go to handleError. Successes are dispatched on collectorType: 0 maps account and user
 * pairs into the family member list, 1 passes a numeric id to a save handler, and any other value
 * passes it to an update handler. If a handler returns the suspended marker, that marker is
 * returned so the coroutine resumes later; every other outcome becomes Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;


import com.sytaria.hiyoko.family.ui.mapper.UserRelationshipWithKidMapper;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail;
import com.sytaria.hiyoko.shared.domain.user.User;
import com.sytaria.hiyoko.shared.result.Failure;
import com.sytaria.hiyoko.shared.result.Result;
import com.sytaria.hiyoko.shared.result.Success;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParentInfoResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
	@Override
	public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
		// Any Result that is neither Failure nor Success ends in NoWhenBranchMatchedException.
		Result result = (Result) o;
		Object outcome;
		if(result instanceof Failure) {
			List familyMemberAccounts = (List) ((Failure) result).errors;
			outcome = viewModel.handleError(familyMemberAccounts);
		}
		else if(result instanceof Success) {
			Object value = ((Success) result).value;
			// collectorType selects which result flow this collector handles
			switch(collectorType) {
				case 0: {
					List<kotlin.Pair> familyMemberAccounts = (List<kotlin.Pair>) value;

					// Loading is cleared as soon as the list arrives. An empty list still clears
					// it and sets an empty family list.
					viewModel.isLoading().setValue(Boolean.FALSE);
					ArrayList familyMembers = new ArrayList(familyMemberAccounts.size());
					for(kotlin.Pair familyMemberAccount : familyMemberAccounts) {
						familyMembers.add(UserRelationshipWithKidMapper.INSTANCE.toUserRelationshipWithKidAndUserDetail(new UserRelationshipWithKidAndUserDetail((UserRelationshipWithKid) familyMemberAccount.getFirst(), (User) familyMemberAccount.getSecond())));
					}
					viewModel.getFamilyMembers().setValue(familyMembers);
					outcome = Unit.INSTANCE;
					break;
				}
				case 1: {
					// The success value may be any Number and is read as a long; for example,
					// Integer 5 becomes 5L.
					long resultId = ((Number) value).longValue();
					ParentInfoSaveHandler handler = new ParentInfoSaveHandler(viewModel, continuation);
					handler.resultId = resultId;
					outcome = handler.invokeSuspend(Unit.INSTANCE);
					break;
				}
				default: {
					long resultId = ((Number) value).longValue();
					ParentInfoUpdateHandler handler = new ParentInfoUpdateHandler(viewModel, continuation);
					handler.resultId = resultId;
					outcome = handler.invokeSuspend(Unit.INSTANCE);
					break;
				}
			}
		}
		else throw new kotlin.NoWhenBranchMatchedException();
		return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
	}

	/**
	 * Fixed at construction. Use one collector instance per flow, each with its own code.
	 */
	public final int collectorType;
	public final KidMemoryParentInfoViewModel viewModel;

	public ParentInfoResultCollector(KidMemoryParentInfoViewModel viewModel, int collectorType) {
		this.collectorType = collectorType;
		this.viewModel = viewModel;
	}
}
