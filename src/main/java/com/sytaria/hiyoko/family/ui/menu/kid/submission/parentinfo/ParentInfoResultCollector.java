package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import androidx.datastore.preferences.protobuf.K0;

import com.sytaria.hiyoko.family.ui.mapper.UserRelationshipWithKidMapper;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail2;
import com.sytaria.hiyoko.shared.result.Failure;
import com.sytaria.hiyoko.shared.result.Result;
import com.sytaria.hiyoko.shared.result.Success;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParentInfoResultCollector implements kotlinx.coroutines.flow.f {
	@Override
	public final Object a(Object o, kotlin.coroutines.e continuation) {
		Result result = (Result) o;
		Object outcome;
		if(result instanceof Failure) {
			List familyMemberAccounts = (List) ((Failure) result).value;
			outcome = KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(viewModel, familyMemberAccounts);
		}
		else if(result instanceof Success) {
			Object value = ((Success) result).value;
			// collectorType selects which result flow this collector handles
			switch(collectorType) {
				// Type 0 handles the family member list: loading ends before the mapped members
				// are published.
				case 0: {
					List<UserRelationshipWithKidAndUserDetail2> familyMemberAccounts = (List<UserRelationshipWithKidAndUserDetail2>) value;

					viewModel.isLoading.j(Boolean.FALSE);
					// The starting capacity is the source list size; a size of 0 still works.
					ArrayList familyMembers = new ArrayList(kotlin.collections.r.A(familyMemberAccounts, 10));
					for(UserRelationshipWithKidAndUserDetail2 familyMemberAccount : familyMemberAccounts) {
						familyMembers.add(UserRelationshipWithKidMapper.map(familyMemberAccount));
					}
					viewModel.familyMembers.j(familyMembers);
					outcome = Unit.INSTANCE;
					break;
				}
				// Type 1 hands the id to the save handler; any other type goes to the update
				// handler.
				case 1: {
					long resultId = ((Number) value).longValue();
					ParentInfoSaveHandler handler = new ParentInfoSaveHandler(viewModel, continuation);
					handler.resultId = resultId;
					outcome = handler.t(Unit.INSTANCE);
					break;
				}
				default: {
					long resultId = ((Number) value).longValue();
					ParentInfoUpdateHandler handler = new ParentInfoUpdateHandler(viewModel, continuation);
					handler.resultId = resultId;
					outcome = handler.t(Unit.INSTANCE);
					break;
				}
			}
		}
		else throw new K0(0);
		// A suspended marker is returned as is, so the caller suspends; every other outcome
		// collapses to Unit.
		return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
	}

	public final int collectorType;
	public final KidMemoryParentInfoViewModel viewModel;

	public ParentInfoResultCollector(KidMemoryParentInfoViewModel viewModel, int collectorType) {
		this.collectorType = collectorType;
		this.viewModel = viewModel;
	}
}
