/*
 * Works as a flow collector, passing each emitted Int?, null included, unchanged to showError on
 * the fragment class together with the tvPreEnrollmentStatus view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

/**
 * 入所前状況の値を受け取り、入所前状況の入力欄とともにフラグメントへ渡す。
 */
internal class PreEnrollmentStatusCollector(
    private val fragment: KidMemoryKidInfoFragment
) : suspend (Int?) -> Unit {
    override suspend fun invoke(value: Int?) {
        KidMemoryKidInfoFragment.showError(
            fragment, fragment.binding.tvPreEnrollmentStatus, value
        )
    }
}
