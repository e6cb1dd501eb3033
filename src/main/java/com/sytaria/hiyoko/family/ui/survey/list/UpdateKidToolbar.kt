/*
 * Fills the included toolbar with the selected kid's name, school and circular icon, and a null
 * kid empties the name and shows placeholders.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

// 選択中の子どもの名前・所属・アイコンをツールバーに表示するコールバック
class UpdateKidToolbar(
    private val fragment: SurveyListFragment,
) : suspend (KidWithKidIconAndSchool?) -> Unit {
        /**
         * Throws if the fragment's binding is null, so it must only run while the view exists.
         */
        override suspend fun invoke(event: KidWithKidIconAndSchool?) {
            val b = fragment.binding!!
            val included = b.includedToolbarSelectedKid
            included.toolbarTitle.text = event?.name
            // A null kid or a kid without a school both show the unregistered error string as the
            // subtitle.
            included.toolbarSubtitle.text = event?.school?.name
                ?: fragment.getString(R.string.error_unregistered)
            // Coilを使用してアイコンを読み込む
            val loader = Coil.imageLoader(included.toolbarIcon.context)
            // A null URL shows the fallback, a failed load the error image and loading the
            // placeholder, all the same kid drawable; only a loaded icon is circle-cropped.
            val req = ImageRequest.Builder(included.toolbarIcon.context)
                .data(event?.kidIcon?.downloadUrl)
                .target(included.toolbarIcon)
                .placeholder(R.drawable.ic_kid_placeholder)
                .error(R.drawable.ic_kid_placeholder)
                .fallback(R.drawable.ic_kid_placeholder)
                .transformations(listOf(CircleCropTransformation()))
                .build()
            // enqueue returns at once, so the icon may appear after invoke has finished.
            loader.enqueue(req)
        }
    }
