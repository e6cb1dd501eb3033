/*
 * Turns each loaded data update into the state of the pickupper form. It stores the update in the
 * fragment's view model, then picks the pickupper named by navArgs.order, or sets up a blank new
 * entry when the order is -1. Family members are recast as pickupper entries and offered, after a
 * select prompt, in a dropdown whose clicks go to PickupperItemClickListener. Last, the order
 * heading is set. The dropdown's preselected text reads viewModel.selectedPickupper only after the
 * selection step has run.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the shared view model's non-null updates from SharedViewModelCollector.
 */
class PickupperListCollector(
    private val fragment: KidMemoryPickupperInfoFragment,
) : FlowCollector<KidMemoryDataUpdate> {
    override suspend fun emit(value: KidMemoryDataUpdate) {
        with(fragment) {
            // Stored first, even for update types that carry no profile content.
            viewModel.profileUpdate.value = value

            // Only a KidFamilyProfileUpdate carries profile content; any other type gives null, so
            // the pickupper and family-member lists below come out empty.
            val profileUpdate = when (value) {
                is KidFamilyProfileUpdate -> value.newContent
                else -> null
            }

            // An order of -1 means a new entry; otherwise order is 1-based, so order 2 selects
            // index 1. An order past the list size selects nothing.
            if (navArgs.order != -1L) {
                // filterIsInstance drops other KidFamilyProfilePickupers subtypes before indexing,
                // so the order counts only Pickupers entries; order 0 gives index -1, which
                // getOrNull turns into no selection.
                profileUpdate?.pickupers?.filterIsInstance<KidFamilyProfilePickupers.Pickupers>()
                    ?.getOrNull(navArgs.order.toInt() - 1)?.let {
                        viewModel.selectPickupper(it)

                        // The delete button is made visible only when a pickupper matched; with no
                        // match it keeps whatever visibility it had.
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }
            } else {
                binding!!.btnDelete.visibility = View.GONE
                // A new entry gets no selected pickupper, so its relationship list is filled here.
                setupRelationshipDropdown(viewModel.selectedRelationship.value)
            }

            // Each FamilyMember is copied field by field into a Pickupers; other family-member
            // subtypes are skipped.
            val familyPickupperInfo =
                mutableListOf<KidFamilyProfilePickupers.Pickupers>().apply {
                    profileUpdate?.familyMembers?.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
                        ?.forEach {
                            add(
                                KidFamilyProfilePickupers.Pickupers(
                                    lastName = it.lastName,
                                    firstName = it.firstName,
                                    lastNameKana = it.lastNameKana,
                                    firstNameKana = it.firstNameKana,
                                    emergencyPhoneNumber1 = it.emergencyPhoneNumber1,
                                    relationship = it.relationship,
                                    kidFamilyProfileId = it.kidFamilyProfileId,
                                    postalCode = it.postalCode,
                                    address = it.address,
                                    createdAt = it.createdAt,
                                    updatedAt = it.updatedAt,
                                ),
                            )
                        }
                }

            // The prompt sits at index 0, so the family member at index i of familyPickupperInfo
            // appears at index i+1 here, while the click listener gets the list without the
            // prompt.
            val familyPickupperNames =
                mutableListOf(requireContext().getString(R.string.message_select)).apply {
                    familyPickupperInfo.forEach {
                        // Names are joined with no separator, so lastName "A" and firstName "B"
                        // give "AB".
                        add("${it.lastName}${it.firstName}")
                    }
                }

            // With no selected pickupper the field shows the prompt; a selected pickupper's name
            // is shown even when it is not among the family names.
            val selectedPickupper =
                viewModel.selectedPickupper.value?.let { "${it.lastName}${it.firstName}" }
                    ?: familyPickupperNames[0]

            binding!!.titleCopyFromParentInfo.editText?.setText(selectedPickupper)

            // A new adapter and click listener are built on every emission and replace those from
            // the previous update.
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_simple_selector_item,
                familyPickupperNames,
            )

            (binding!!.titleCopyFromParentInfo.editText as? AutoCompleteTextView)?.setAdapter(
                adapter,
            )
            (binding!!.titleCopyFromParentInfo.editText as? AutoCompleteTextView)?.onItemClickListener =
                PickupperItemClickListener(
                    familyPickupperInfo,
                    this@PickupperListCollector.fragment,
                )

            // Counts only Pickupers entries, and is 0 when the update has no profile content.
            val numOfPickupperInfo =
                profileUpdate?.pickupers?.filterIsInstance<KidFamilyProfilePickupers.Pickupers>()?.size
                    ?: 0
            // A new entry shows the next number, so with 2 existing pickupers it shows 3; an
            // existing entry shows its order as given.
            binding!!.tvPickupperInfoOrder.text =
                if (navArgs.order == -1L) {
                    requireContext().getString(
                        R.string.message_pickupper_info_order,
                        numOfPickupperInfo + 1,
                    )
                } else {
                    requireContext().getString(
                        R.string.message_pickupper_info_order,
                        navArgs.order.toInt(),
                    )
                }
        }
    }
}
