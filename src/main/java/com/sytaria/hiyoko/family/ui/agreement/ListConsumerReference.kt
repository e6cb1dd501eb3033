/*
 * Lets one class act as a suspend (List<Any?>) -> Any? lambda for many view models. The value i
 * picks both the type obj is cast to and the method that receives the list, and that method's
 * result is returned. Several values share one target: for example, 5 and 6 both call
 * LetterListViewModel.launchKidLoad. Any i outside 0 to 16, negatives included, goes to
 * TimelineViewModel. If i and obj do not match, invoke throws ClassCastException; construction
 * does not check the pairing.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel
import com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel
import com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.GrowthRecordDetailsViewModel
import com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationViewModel
import com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailViewModel
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputViewModel
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel
import com.sytaria.hiyoko.family.ui.timeline.TimelineViewModel

class ListConsumerReference(
    private val i: Int,
    private val obj: Any,
) : suspend (List<Any?>) -> Any? {
    override suspend fun invoke(list: List<Any?>): Any? {
        return when (i) {
            0, 1 -> (obj as AgreementVersionSharedViewModel).launchAgreementLoad(list)
            2 -> (obj as PresenceCombookViewModel).emitError(list)
            3 -> (obj as SchoolCombookViewModel).updateClassrooms(list)
            4 -> (obj as DocumentationListViewModel).emitList(list)
            5, 6 -> (obj as LetterListViewModel).launchKidLoad(list)
            7 -> (obj as DirectMessageViewModel).showError(list)
            8 -> (obj as KidDetailViewModel).onKidsLoaded(list)
            9 -> (obj as GrowthRecordDetailsViewModel).postError(list)
            10 -> (obj as CheckMissingInfoViewModel).launchCheck(list)
            11, 12 -> (obj as SurveyAnswerConfirmationViewModel).launchAnswerSubmission(list)
            13 -> (obj as SurveyDetailViewModel).postErrors(list)
            14, 15 -> (obj as SurveyInputViewModel).showErrors(list)
            16 -> (obj as SurveyListViewModel).updateKids(list)
            else -> (obj as TimelineViewModel).launchFamilyTimelineLoad(list)
        }
    }
}
