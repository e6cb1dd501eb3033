/*
 * Decides whether two list entries from the same RecyclerView list are the same item and whether
 * their contents match, choosing the comparison by a view type number fixed when the callback is
 * built. Both methods switch on that number, cast the two items to the type for it, and compare
 * them either in full with == or by a single key. DiffUtil calls areItemsTheSame first and calls
 * areContentsTheSame only for pairs it has matched, so the two branches for one number work
 * together.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.recyclerview.widget.DiffUtil
import com.sytaria.hiyoko.family.ui.menu.MenuOption
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionItem
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination
import com.sytaria.hiyoko.shared.domain.billinghistory.Detail
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemDiscount
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemFeeFrees
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemSpotExtend
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBillingDetail
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle
import com.sytaria.hiyoko.shared.domain.timeline.TimelineThumbnail

class MultiTypeDiffCallback<T : Any>(@JvmField val viewType: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Runs only on pairs that areItemsTheSame has already matched; false here makes DiffUtil treat
     * the matched item as changed rather than as removed and re-added.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Any viewType outside 0 to 26, negative ones included, reaches the else branch and is
        // treated as TimelineThumbnail.
        return when (viewType) {
            0 -> (oldItem as MealMemoItem) == (newItem as MealMemoItem)
            1 -> (oldItem as DocumentationWithRecipients) == (newItem as DocumentationWithRecipients)
            2 -> (oldItem as LetterWithRecipients) == (newItem as LetterWithRecipients)
            // For menu options only icon, title and description decide sameness of contents, so a
            // difference in any other property does not count as a change here.
            3 ->
                (oldItem as MenuOption).run {
                    this.menuIcon == (newItem as MenuOption).menuIcon &&
                        this.title == (newItem as MenuOption).title &&
                        this.description == (newItem as MenuOption).description
                }
            // Same field subset as type 3, kept as a separate branch for its own view type number.
            4 ->
                (oldItem as MenuOption).run {
                    this.menuIcon == (newItem as MenuOption).menuIcon &&
                        this.title == (newItem as MenuOption).title &&
                        this.description == (newItem as MenuOption).description
                }
            5 -> (oldItem as Detail) == (newItem as Detail)
            6 -> (oldItem as KidBillingDetail) == (newItem as KidBillingDetail)
            7 -> (oldItem as ItemDiscount) == (newItem as ItemDiscount)
            8 -> (oldItem as ItemFeeFrees) == (newItem as ItemFeeFrees)
            9 -> (oldItem as KidBilling) == (newItem as KidBilling)
            // Kotlin's Pair equality compares both components, so a change in either element marks
            // the contents as changed.
            10 -> (oldItem as Pair<*, *>) == (newItem as Pair<*, *>)
            11 -> (oldItem as ItemSpotExtend) == (newItem as ItemSpotExtend)
            // Unit has a single instance, so this branch is true whenever both casts succeed.
            12 -> (oldItem as Unit == newItem as Unit)
            13 -> (oldItem as CommonHealthExamination) == (newItem as CommonHealthExamination)
            14 -> (oldItem as BodyMeasurementItem) == (newItem as BodyMeasurementItem)
            15 -> (oldItem as KidWithKidIconAndSchool) == (newItem as KidWithKidIconAndSchool)
            16 -> (oldItem as DropdownOutlinedItem) == (newItem as DropdownOutlinedItem)
            17 -> (oldItem as EditTextOutlinedItem) == (newItem as EditTextOutlinedItem)
            18 -> (oldItem as FooterItem) == (newItem as FooterItem)
            19 -> (oldItem as MemoryInputSectionItem) == (newItem as MemoryInputSectionItem)
            // Identity for this type uses the whole Pair, while contents look at three fields of
            // the first element only, so changes in the second element are never reported from
            // this branch.
            20 -> ((oldItem as Pair<*, *>).first as UserRelationshipWithKid).run {
                // Only the relationship fields of the first element are compared
                val other = (newItem as Pair<*, *>).first as UserRelationshipWithKid
                this.relationship == other.relationship &&
                    this.relationshipFamilyId == other.relationshipFamilyId &&
                    this.relationshipUserId == other.relationshipUserId
            }
            21 -> (oldItem as Pickupper) == (newItem as Pickupper)
            22 -> (oldItem as News) == (newItem as News)
            23 -> (oldItem as Pair<*, *>) == (newItem as Pair<*, *>)
            // Only the first element is compared, so entries that differ in their second or third
            // element still count as unchanged.
            24 -> (oldItem as Triple<*, *, *>).first == (newItem as Triple<*, *, *>).first
            25 -> (oldItem as SurveyWithRecipients) == (newItem as SurveyWithRecipients)
            // Tracked by the whole bundle's equality, while the identity branch below uses only
            // its event's timelineId.
            26 -> (oldItem as TimelineEventKidBundle) == (newItem as TimelineEventKidBundle)
            else -> (oldItem as TimelineThumbnail) == (newItem as TimelineThumbnail)
        }
    }

    /**
     * Decides identity: true lets DiffUtil keep the entry in place and then check its contents;
     * false makes it remove the old entry and insert the new one.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (viewType) {
            0 -> (oldItem as MealMemoItem) == (newItem as MealMemoItem)
            // Documents match on docId alone, so an edited document with the same docId is treated
            // as an update rather than a new row.
            1 -> (oldItem as DocumentationWithRecipients).documentation.docId == (newItem as DocumentationWithRecipients).documentation.docId
            2 -> (oldItem as LetterWithRecipients).letter.letterId == (newItem as LetterWithRecipients).letter.letterId
            3 -> (oldItem as MenuOption) == (newItem as MenuOption)
            4 -> (oldItem as MenuOption) == (newItem as MenuOption)
            5 -> (oldItem as Detail) == (newItem as Detail)
            // Example: two billing details with kidId 5 but different amounts match here, then
            // fail the full == check in areContentsTheSame and are rebound in place.
            6 -> (oldItem as KidBillingDetail).kidId == (newItem as KidBillingDetail).kidId
            7 -> (oldItem as ItemDiscount) == (newItem as ItemDiscount)
            8 -> (oldItem as ItemFeeFrees) == (newItem as ItemFeeFrees)
            // Billing entries are keyed by billingYearMonth, so two entries sharing that value are
            // taken as one item.
            9 -> (oldItem as KidBilling).billingYearMonth == (newItem as KidBilling).billingYearMonth
            10 -> (oldItem as Pair<*, *>) == (newItem as Pair<*, *>)
            11 -> (oldItem as ItemSpotExtend) == (newItem as ItemSpotExtend)
            12 -> (oldItem as Unit == newItem as Unit)
            13 -> (oldItem as CommonHealthExamination) == (newItem as CommonHealthExamination)
            14 -> (oldItem as BodyMeasurementItem) == (newItem as BodyMeasurementItem)
            15 -> (oldItem as KidWithKidIconAndSchool) == (newItem as KidWithKidIconAndSchool)
            16 -> (oldItem as DropdownOutlinedItem) == (newItem as DropdownOutlinedItem)
            17 -> (oldItem as EditTextOutlinedItem) == (newItem as EditTextOutlinedItem)
            18 -> (oldItem as FooterItem) == (newItem as FooterItem)
            19 -> (oldItem as MemoryInputSectionItem) == (newItem as MemoryInputSectionItem)
            // Identity needs the whole Pair equal, which is stricter than the contents check for
            // this type.
            20 -> (oldItem as Pair<*, *>) == (newItem as Pair<*, *>)
            21 -> (oldItem as Pickupper) == (newItem as Pickupper)
            22 -> (oldItem as News) == (newItem as News)
            23 -> (oldItem as Pair<*, *>) == (newItem as Pair<*, *>)
            // Identity and contents use the same test for this type, so a matched Triple is never
            // reported as changed.
            24 -> (oldItem as Triple<*, *, *>).first == (newItem as Triple<*, *, *>).first
            25 -> (oldItem as SurveyWithRecipients).survey.surveyId == (newItem as SurveyWithRecipients).survey.surveyId
            // Surveys and timeline events above are keyed by their ids; thumbnails in the else
            // branch need full equality to be taken as the same item.
            26 -> (oldItem as TimelineEventKidBundle).event.timelineId == (newItem as TimelineEventKidBundle).event.timelineId
            else -> (oldItem as TimelineThumbnail) == (newItem as TimelineThumbnail)
        }
    }
}
