package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import java.util.List;

import kotlin.Unit;

/**
 * Refills the three form states whenever the family member list changes.
 */
public final class ParentInfoFormStateCollector implements kotlinx.coroutines.flow.f {
	public final KidMemoryParentInfoViewModel viewModel;

	public ParentInfoFormStateCollector(KidMemoryParentInfoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object a(Object o, kotlin.coroutines.e continuation) {
		List familyMembersState = (List) o;
		int familyMembersStateSize = familyMembersState.size();
		int pageSize = viewModel.pageSize;
		kotlinx.coroutines.flow.r0 workplaceState = viewModel.workplaceState;
		kotlinx.coroutines.flow.r0 addressState = viewModel.addressState;
		kotlinx.coroutines.flow.r0 accountInfo = viewModel.accountInfo;
		// A pageSize of -1, or one at or past the list end, means a new entry, so the blank
		// defaults are used instead of an existing member.
		if((familyMembersStateSize > pageSize) && (pageSize != -1)) {
			kotlin.n familyMemberState = (kotlin.n) familyMembersState.get(pageSize);

			// Name validation runs first and its result feeds contact validation.
			accountInfo.j(
				ParentInfoInputValidator
				.validateContact(
					ParentInfoInputValidator
					.validateName(
						(AccountInfo) familyMemberState.a, null),
					null)
			);
			addressState.j(ParentInfoInputValidator.validateAddress((Address) familyMemberState.b, null));
			workplaceState.j(ParentInfoInputValidator.validateWorkplace((Workplace) familyMemberState.c, null));
		}
		else {
			// 1023 sets ten bits, one for each of the ten null fields; 7 and 31 set three and five
			// bits for the nulls in Address and Workplace.
			accountInfo.j(new AccountInfo(null, null, null,
										  null, null, null,
										  null, null, null, 1023));
			addressState.j(new Address(7, null, null));
			workplaceState.j(new Workplace(31, null, null, null, null));
		}
		return Unit.INSTANCE;
	}
}
