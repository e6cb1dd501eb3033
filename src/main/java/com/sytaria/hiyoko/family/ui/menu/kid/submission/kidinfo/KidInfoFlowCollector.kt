/*
 * Applies values from two view-model flows to the kid-info form, with the branch fixed by the
 * constructor mode. A data update is stored on the view model and then fills the copy-from-parent
 * dropdown and the address fields, while a setting shows or hides the pre-enrollment fields. Form
 * writes use binding!!, which throws when the binding is null.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.coroutines.flow.FlowCollector

// mode 0 handles data updates, any other mode handles profile settings
internal class KidInfoFlowCollector(
    private val fragment: KidMemoryKidInfoFragment,
    private val mode: Int
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // collectDataUpdates passes mode 0, and a null value or a value of another type
                // throws on this cast.
                val data = value as KidMemoryDataUpdate
                val kidInfoViewModel = fragment.getKidInfoViewModel()
                // Stored first so MemberSelectionCollector can later read the pre-enrollment
                // status from it.
                kidInfoViewModel.selectedAddress.value = data

                // A value that is not a KidFamilyProfileUpdate leaves newContent null, so both
                // blocks below are skipped.
                val profileUpdate = data as? KidFamilyProfileUpdate
                val newContent = profileUpdate?.newContent
                val familyMembers = newContent?.familyMembers
                
                if (familyMembers != null) {
                    val items = mutableListOf<String>()
                    // Index 0 holds the prompt, so the list is never empty; lastName A and
                    // firstName B give the entry AB.
                    items.add(fragment.requireContext().getString(R.string.message_select))
                    familyMembers
                        .filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
                        .mapTo(items) { "${it.lastName}${it.firstName}" }
                    // Switches from the prompt to the kid's current member name, in the same
                    // format, when kidDataState holds a FamilyMember.
                    var initialSelection = items[0]
                    val kidDataState = kidInfoViewModel.kidDataState.value
                    val familyMember = kidDataState as? KidFamilyProfileFamilyMember.FamilyMember
                    if (familyMember != null) {
                        initialSelection = "${familyMember.lastName}${familyMember.firstName}"
                    }
                    val binding = fragment.binding!!
                    binding.titleCopyFromParentInfo.editText?.setText(initialSelection)

                    val adapter = ArrayAdapter(
                        fragment.requireContext(), R.layout.layout_simple_selector_item, items
                    )
                    val textView = binding.titleCopyFromParentInfo.editText as? AutoCompleteTextView
                    if (textView != null) {
                        textView.setAdapter(adapter)
                        textView.setOnItemClickListener(
                            RelationshipItemClickListener(
                                familyMembers,
                                2,
                                fragment
                            )
                        )
                    }
                }

                // If any of the three values is non-null, all three fields are overwritten and
                // missing ones are cleared, e.g. with only postalCode set the other two fields
                // become empty.
                if (newContent?.postalCode != null || newContent?.preEnrollmentStatus != null || newContent?.address != null) {
                    val binding = fragment.binding!!
                    binding.tvPostCode.editText?.setText(newContent?.postalCode ?: "")
                    binding.tvAddress.editText?.setText(newContent?.address ?: "")
                    binding.tvPreEnrollmentStatus.editText?.setText(newContent?.preEnrollmentStatus ?: "")
                }
            }

            else -> {
                // Reached for every mode other than 0; a null value or a value that is not a
                // setting throws on this cast.
                val data = value as KidFamilyProfileSetting
                val binding = fragment.binding!!
                // Only true shows the pair; false or null hides both the title and the field.
                binding.titlePreEnrollmentStatus.visibility =
                    if (data.preEnrollmentStatusEnabled == true) View.VISIBLE else View.GONE
                binding.tvPreEnrollmentStatus.visibility =
                    if (data.preEnrollmentStatusEnabled == true) View.VISIBLE else View.GONE
            }
        }
    }
}
