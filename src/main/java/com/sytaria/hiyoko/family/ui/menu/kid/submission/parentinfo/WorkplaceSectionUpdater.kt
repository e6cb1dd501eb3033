/*
 * Fills the workplace part of the parent-info screen from a Workplace and a
 * KidFamilyProfileSetting. update submits to two of the fragment's adapters: a one-item header
 * list and a four-field form list. Both adapters receive null instead of a list unless
 * familyMemberWorkplaceEnabled is true, so a null or false flag hides the whole section. Each form
 * field shows the stored value and, if there is one, the text of its first matching error.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionItem
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

class WorkplaceSectionUpdater(private val fragment: KidMemoryParentInfoFragment) {

    fun update(pair: Pair<Workplace, KidFamilyProfileSetting>) {
        val (workplace, setting) = pair
        fragment.workplaceSectionAdapter.submitList(
            setting.familyMemberWorkplaceEnabled.let { enabled ->
                if (enabled == true) {
                    // The header title takes args.index + 1, so the parent at index 0 is shown as
                    // number 1.
                    listOf(
                        MemoryInputSectionItem(
                            caption = null,
                            title = fragment.getString(
                                R.string.title_work_place_info, fragment.args.index + 1
                            )
                        )
                    )
                } else null
            }
        )
        fragment.workplaceInfoAdapter.submitList(
            setting.familyMemberWorkplaceEnabled.let {
                // A null flag is treated the same as false.
                it == true
            }.let { bool ->
                if (bool) {
                    // The binding is read only in the enabled branch, so the fragment's view must
                    // exist whenever the flag is true.
                    val ctx: Context = fragment.binding.root.context
                    // Each errorMsg is the first pair in workplace.errors with that field's type,
                    // its Int resolved through getString. For example, errors [(PostalCode, a),
                    // (PostalCode, b)] show only a's text, and a field with no pair shows no
                    // error. The character limits are 50, 7, 100 and 13. The postal code and phone
                    // fields use number input with the Done action.
                    listOf(
                        EditTextOutlinedItem(
                            title = ctx.getString(R.string.title_work_place_name),
                            value = workplace.name,
                            errorMsg = workplace.errors.firstOrNull { err ->
                                err.first == ParentInfoInputType.WorkplaceType.Name
                            }?.second?.let { ctx.getString(it) },
                            counterMaxLength = 50
                        ),
                        EditTextOutlinedItem(
                            title = ctx.getString(R.string.title_work_place_postal_code),
                            value = workplace.postalCode,
                            hasButton = true,
                            buttonText = ctx.getString(R.string.action_search_address),
                            errorMsg = workplace.errors.firstOrNull { err ->
                                err.first == ParentInfoInputType.WorkplaceType.PostalCode
                            }?.second?.let { ctx.getString(it) },
                            counterMaxLength = 7,
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            imeOption = EditorInfo.IME_ACTION_DONE
                        ),
                        EditTextOutlinedItem(
                            title = ctx.getString(R.string.title_work_place_address),
                            value = workplace.address,
                            errorMsg = workplace.errors.firstOrNull { err ->
                                err.first == ParentInfoInputType.WorkplaceType.Address
                            }?.second?.let { ctx.getString(it) },
                            counterMaxLength = 100
                        ),
                        EditTextOutlinedItem(
                            title = ctx.getString(R.string.title_work_place_phone_number),
                            value = workplace.phoneNumber,
                            errorMsg = workplace.errors.firstOrNull { err ->
                                err.first == ParentInfoInputType.WorkplaceType.PhoneNumber
                            }?.second?.let { ctx.getString(it) },
                            counterMaxLength = 13,
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            imeOption = EditorInfo.IME_ACTION_DONE
                        )
                    )
                } else null
            }
        )
    }

}
