/*
 * Renders one piece of kid-detail data into the fragment's list adapters, and caseIndex picks
 * which data it is and what type the untyped parameter is cast to. Indexes 0 to 5 handle the kid,
 * family, school, missing school, classrooms and errors. Any other index is treated as the loading
 * flag. Each case except the error case replaces its adapter's whole list through submitList.
 * Passing a parameter of the wrong type for the chosen case fails at the cast with a
 * ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.noopSnackBarMessage
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.util.convertDateFormat

internal class KidDetailUiUpdater(private val fragment: KidDetailFragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
            when (caseIndex) {
            0 -> {
                        val param = param1 as KidWithKidIcons
                        val birthDate = param.kid.birthDate
                        // A set birthDate is reformatted using the year_month_day_format pattern.
                        // A null birthDate shows the unregistered text instead.
                        val dob =
                            if (birthDate != null) {
                                val format = fragment.getString(R.string.year_month_day_format)
                                birthDate.convertDateFormat(outputPattern = format)
                            } else {
                                fragment.getString(R.string.error_unregistered)
                            }
                        // Kana is added only when it has non-blank text; null, empty or
                        // whitespace-only kana leaves just the plain name.
                        val kidName = param.kid.run {
                            if (!kana.isNullOrBlank()) {
                                fragment.getString(R.string.kid_name_with_kana, name, kana)
                            } else {
                                name
                            }
                        }

                        // Produces two rows, name first and then date of birth, both with view
                        // type 1.
                        fragment.kidAdapter.submitList(
                            listOf(
                                Item(
                                    1,
                                    fragment.getString(R.string.title_kid_first_name),
                                    kidName
                                ),
                                Item(1, fragment.getString(R.string.title_dob), dob)
                            )
                        )
            }
            1 -> {
                        val param = param1 as Family
                        // Follows the same non-blank kana rule as the kid name, using the
                        // family_name_with_kana format.
                        val familyName =
                            param.run {
                                if (!kanaName.isNullOrBlank()) {
                                    fragment.getString(
                                        R.string.family_name_with_kana,
                                        name,
                                        kanaName
                                    )
                                } else {
                                    name
                                }
                            }

                        fragment.familyAdapter.submitList(
                            listOf(
                                Item(
                                    1,
                                    fragment.getString(R.string.title_kid_surname),
                                    familyName
                                )
                            )
                        )
            }
            2 -> {
                        val param = param1 as School
                        fragment.schoolAdapter.submitList(
                            listOf(
                                Item(
                                    1,
                                    fragment.getString(R.string.title_school_name),
                                    param.name
                                )
                            )
                        )
            }
            // Uses no parameter. It fills the same single school row with the unregistered text
            // instead of a name.
            3 -> {
                        fragment.schoolAdapter.submitList(
                            listOf(
                                Item(
                                    1,
                                    fragment.getString(R.string.title_school_name),
                                    fragment.getString(R.string.error_unregistered)
                                )
                            )
                        )
            }
            4 -> {
                        val param = param1 as List<Classroom>

                        // Produces one row per classroom with view type 20, labelled by the
                        // fiscal-year string built from the year. An empty list clears the
                        // adapter.
                        fragment.classroomAdapter.submitList(
                            param.map {
                                Item(
                                    20,
                                    fragment.getString(
                                        R.string.classroom_fiscal_year,
                                        it.year.toString()
                                    ),
                                    it.name
                                )
                            }
                        )
            }
            5 -> {
                        val param = param1 as List<AppError?>
                        // Only the first error is shown, and an empty list shows nothing. A null
                        // first element is passed to NetworkErrorUtils as it is.
                        if (param.isNotEmpty()) {
                            // Returns silently when the fragment has no context. Past this point
                            // binding must still be non-null.
                            val context = fragment.context ?: return
                            fragment.showSnackBar(
                                fragment.binding!!.container,
                                NetworkErrorUtils.getErrorMessage(param.first(), context),
                                noopSnackBarMessage,
                                null
                            )
                        }
            }
            else -> {
                        val param = param1 as Boolean
                        // For example, true shows one loading row, while false submits null and
                        // removes it.
                        fragment.loadingAdapter.submitList(if (param) listOf(Unit) else null)
                        // The growth-record button row appears only when loading is false and
                        // schoolId is not -1. For example, false with schoolId 5 shows it, and
                        // false with -1 or any true value hides it.
                        fragment.growthRecordButtonAdapter.submitList(
                            if (!param && fragment.args.schoolId != -1L) {
                                listOf(Unit)
                            } else {
                                null
                            }
                        )
            }
        }
    }
}
