/*
 * Turns a selected relationship and a data update into account, address and workplace triples and
 * stores them in relationshipOptions. When a selection exists, nothing is filtered yet and no
 * family members were saved, it first asks the fragment's view model to select that relationship.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember

/**
 * 保存済みの家族情報をアカウント・住所・勤務先の組に変換し、ViewModel に反映する。
 *
 * 家族情報が空で未選択の場合は、選択中のアカウントを ViewModel に選択させる。
 */
internal class MapFamilyMembersToAccounts(
    private val infoFragment: KidMemoryParentInfoFragment
) {
    suspend operator fun invoke(pair: Pair<UserRelationshipWithKidAndUserDetail?, KidMemoryDataUpdate?>) {
        val (selected, update) = pair
        // An update that is not a KidFamilyProfileUpdate, or one with null content, gives an empty
        // list, so relationshipOptions is then set to an empty list.
        val familyMembers = (update as? KidFamilyProfileUpdate)
            ?.newContent
            ?.familyMembers
            ?: emptyList()
        // All three conditions must hold. For example, a null update with a selection triggers the
        // call if filteredFamilyMembers has no second value yet.
        if (
            selected != null
            && KidMemoryParentInfoFragment.getParentInfoViewModel(infoFragment)
                .filteredFamilyMembers.value.second == null
            && familyMembers.isEmpty()
        ) {
            infoFragment.viewModel.selectUserRelationship(selected)
        }
        val viewModel = KidMemoryParentInfoFragment.getParentInfoViewModel(infoFragment)
        // Only FamilyMember entries are kept and other kinds are dropped; a null relationship
        // stays null instead of going through RelationshipMapper.
        val accounts = familyMembers
            .filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
            .map { familyMember ->
                Triple(
                    AccountInfo(
                        familyMember.id,
                        familyMember.firstName,
                        familyMember.firstNameKana,
                        familyMember.lastName,
                        familyMember.lastNameKana,
                        familyMember.email,
                        familyMember.emergencyPhoneNumber1,
                        familyMember.emergencyPhoneNumber2,
                        familyMember.relationship?.let(RelationshipMapper::toVo)
                    ),
                    Address(
                        familyMember.postalCode,
                        familyMember.address
                    ),
                    Workplace(
                        familyMember.workplaceName,
                        familyMember.workplacePostalCode,
                        familyMember.workplaceAddress,
                        familyMember.workplacePhoneNumber
                    )
                )
            }
        // The whole list is replaced each time, even when the mapping produces nothing.
        viewModel.relationshipOptions.value = accounts
    }
}
