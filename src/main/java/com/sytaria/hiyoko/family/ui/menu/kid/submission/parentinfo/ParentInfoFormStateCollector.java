/*
 * Refills the view model's three form state flows each time a new list of family-member entries is
 * emitted. Each entry is a Triple of account, address and workplace. The entry at the view model's
 * pageSize index is validated group by group and pushed into the matching flow. When there is no
 * such entry, blank forms are set instead.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import java.util.List;

import kotlin.Unit;

public final class ParentInfoFormStateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
	public final KidMemoryParentInfoViewModel viewModel;

	public ParentInfoFormStateCollector(KidMemoryParentInfoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
		List familyMembersState = (List) o;
		int familyMembersStateSize = familyMembersState.size();
		int pageSize = viewModel.pageSize;
		kotlinx.coroutines.flow.MutableStateFlow workplaceState = viewModel.getWorkplaceState();
		kotlinx.coroutines.flow.MutableStateFlow addressState = viewModel.getAddressState();
		kotlinx.coroutines.flow.MutableStateFlow accountInfo = viewModel.getAccountInfo();
		// A pageSize of -1, or one at or beyond the list size (for example size 2 with pageSize
		// 2), falls through to the blank forms.
		if((familyMembersStateSize > pageSize) && (pageSize != -1)) {
			kotlin.Triple familyMemberState = (kotlin.Triple) familyMembersState.get(pageSize);

			// Name validation runs first and its result goes into contact validation, so the
			// account state carries both sets of checks.
			accountInfo.setValue(
				ParentInfoInputValidator
				.validateContact(
					ParentInfoInputValidator
					.validateName(
						(AccountInfo) familyMemberState.getFirst(), null),
					null)
			);
			addressState.setValue(ParentInfoInputValidator.INSTANCE.validateAddress((Address) familyMemberState.getSecond(), null));
			workplaceState.setValue(ParentInfoInputValidator.INSTANCE.validateWorkplace((Workplace) familyMemberState.getThird(), null));
		}
		else {
			// Every field of the three blank forms takes its default (null, no errors).
			accountInfo.setValue(new AccountInfo());
			addressState.setValue(new Address());
			workplaceState.setValue(new Workplace());
		}
		// Returns Unit straight away and never suspends.
		return Unit.INSTANCE;
	}
}
