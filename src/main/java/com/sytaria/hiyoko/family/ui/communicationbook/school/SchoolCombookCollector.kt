/*
 * Renders values emitted by the school combook fragment's flows onto its view binding, with the
 * constructor's kind choosing how each value is read: 0 is logout state, 1 the shown date, 2 a
 * loading flag, 3 meals with memo and photos, 4 thumbnails, 5 the combook itself, and any other
 * kind a teacher. Each value is cast without checking, so every instance must collect a flow of
 * the matching type or emit throws ClassCastException. Every branch reads fragment.binding with
 * !!, so collection must only run while the fragment's view exists. Kind 5 also starts kid,
 * teacher and organization loads on the view model's scope.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.View
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.communicationbook.GlobalLauncherDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.SchoolCombook
import com.sytaria.hiyoko.family.ui.vo.combook.Teacher
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus
import com.sytaria.hiyoko.family.util.LinkifyUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// [kind] selects which of the fragment's flows this collector handles.
class SchoolCombookCollector(private val fragment: SchoolCombookFragment, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Dispatches on kind alone; the runtime type of value is never inspected, so a mismatched flow
     * fails at the cast rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val uiState = value as LogoutUiState

                // Throws NullPointerException if the view binding has already been cleared.
                with(fragment.binding!!) {
                    // Only Success leaves the screen; every other state just toggles the progress
                    // bar, which Success also hides before navigating.
                    when (uiState) {
                        is LogoutUiState.LogoutResult.Error -> {
                            progressBar.visibility = View.GONE
                        }
                        is LogoutUiState.LogoutResult.Loading -> {
                            progressBar.visibility = View.VISIBLE
                        }
                        is LogoutUiState.LogoutResult.Success -> {
                            progressBar.visibility = View.GONE

                            fragment.cancelWorkAndNavigate(
                                GlobalLauncherDirections.actionToLauncher()
                            )
                        }
                        is LogoutUiState.NoLogout -> {
                            progressBar.visibility = View.GONE
                        }
                    }
                }
            }
            // The outer arm groups kinds 1 and 2, and the inner when picks between them again, so
            // each kind still reaches exactly one branch.
            1, 2 -> {
                when (kind) {
                    1 -> {
                        val now = value as LocalDateTime

                        with(fragment.binding!!) {
                            // Compares dates only, ignoring time: a shown date of today or later
                            // hides the next-day arrow, and yesterday shows it. INVISIBLE keeps
                            // the arrow's layout space, so the picker button does not shift.
                            includedDate.ibNextDay.visibility =
                                if (now.toLocalDate().compareTo(LocalDate.now()) >= 0) View.INVISIBLE else View.VISIBLE

                            // The pattern is read from a string resource and rebuilt on every
                            // emission.
                            includedDate.btnDatePicker.text =
                                now
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            fragment.getString(R.string.date_format)
                                        )
                                    )
                        }
                    }
                    2 -> {
                        val isLoading = value as Boolean

                        with(fragment.binding!!) {
                            // GONE rather than INVISIBLE, so the bar takes no space when idle.
                            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            3, 4, 5 -> {
                when (kind) {
                    3 -> {
                        val mealMemoAndPhotos = value as MealMemoAndPhotos

                        with(fragment.binding!!) {
                            val context = root.context

                            // A null meal produces an empty list, which clears the amount-eaten
                            // list.
                            mealMemoAndPhotos.meal.let { meal ->
                                fun getRvContents(): List<AmountEatenItem> =
                                    meal
                                        ?.run {
                                            // Adds one row per non-null meal field in this fixed
                                            // order, skipping null fields. For example, a meal
                                            // with only lunchMain and lunchFruit set yields two
                                            // rows, main and then fruit.
                                            mutableListOf<AmountEatenItem>().apply {
                                                morningSnack?.let { add(AmountEatenItem(context.getString(R.string.title_morning_snack), it)) }
                                                lunchMain?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_main), it)) }
                                                lunchVegetable?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_vegetable), it)) }
                                                lunchSideDish?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_side_dish), it)) }
                                                lunchSoup?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_soup), it)) }
                                                lunchFruit?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_fruit), it)) }
                                                lunchSnack?.let { add(AmountEatenItem(context.getString(R.string.title_lunch_snack), it)) }
                                                afternoonSnack?.let { add(AmountEatenItem(context.getString(R.string.title_afternoon_snack), it)) }
                                                eveningSnack?.let { add(AmountEatenItem(context.getString(R.string.title_evening_snack), it)) }
                                            }
                                        }
                                        ?: emptyList()

                                getRvContents()
                                    .let { items ->
                                        fragment.amountEatenAdapter.submitList(items)

                                        // The memo adapter's icon flag is true only when no amount
                                        // rows exist, so it follows every meal emission.
                                        fragment.mealMemoAdapter.showIcon = items.isEmpty()
                                    }
                            }

                            with(root.context) {
                                // The memo card is cleared only when the memo is null or blank and
                                // there are no thumbnails; a null thumbnail list counts as empty.
                                // If either is present, a single memo item is shown.
                                if ((mealMemoAndPhotos.meal?.memo.isNullOrBlank()
                                        && mealMemoAndPhotos.thumbnails.orEmpty().isEmpty()
                                    )
                                ) {
                                    fragment.mealMemoAdapter.submitList(null)
                                } else {
                                    // The photo URL list may be null when pickPhotoFiles returns
                                    // null, and it is passed through unchanged.
                                    val photoUrls = SchoolCombookRvItemMapper.pickPhotoFiles(mealMemoAndPhotos)
                                        ?.map { it.downloadUrl }

                                    fragment.mealMemoAdapter.submitList(
                                        listOf(
                                            MealMemoItem(
                                                getString(R.string.title_meal_memo),
                                                mealMemoAndPhotos.meal?.memo,
                                                photoUrls
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    4 -> {
                        // The element type is unchecked at runtime, so a wrong element type fails
                        // later, when a CombookPhoto field is read.
                        val thumbnails = value as List<CombookPhoto>

                        with(fragment.binding!!) {
                            // With an empty list, only the photo container is hidden; the three
                            // image views and the comment row keep whatever state they had before.
                            flowPhoto.visibility = if (thumbnails.isNotEmpty()) View.VISIBLE else View.GONE

                            if (thumbnails.isNotEmpty()) {
                                // The comment row is also shown whenever thumbnails exist, while
                                // kind 5 sets it from the comment text, so whichever emission
                                // arrives last decides.
                                includedComment.root.visibility = View.VISIBLE

                                var index = 0

                                // Only the first three thumbnails are used, matched by position.
                                // For example, two thumbnails fill image1 and image2, and image3
                                // is hidden because index 2 is out of range.
                                listOf(image1, image2, image3).forEach { imageView ->
                                    val currentIndex = index++

                                    if (currentIndex < thumbnails.size
                                        && thumbnails[currentIndex].uploadStatus == UploadStatus.COMPLETED
                                    ) {
                                        // Takes the first file of type THUMBNAIL_LARGE; if there
                                        // is none, photoFile is null and the view is hidden below.
                                        val photoFile =
                                            thumbnails[currentIndex]
                                                .photoFiles
                                                .find { it.photoType == PhotoType.THUMBNAIL_LARGE }
                                        val downloadUrl = photoFile?.downloadUrl
                                        // The request is still queued when the URL is null, and
                                        // Coil then shows the fallback drawable, but the view is
                                        // hidden anyway in that case.
                                        Coil.imageLoader(imageView.context)
                                            .enqueue(
                                                with(ImageRequest.Builder(imageView.context)) {
                                                    data(downloadUrl)
                                                    target(imageView)
                                                    placeholder(R.drawable.drawable_grey_placeholder)
                                                    error(R.drawable.drawable_grey_placeholder)
                                                    fallback(R.drawable.drawable_grey_placeholder)

                                                    build()
                                                }
                                            )

                                        if (photoFile != null) {
                                            // The listener receives the whole list and this slot's
                                            // index, not just the one photo.
                                            imageView.setOnClickListener(
                                                SchoolPhotoOpenListener(
                                                    fragment,
                                                    thumbnails,
                                                    currentIndex
                                                )
                                            )
                                        }

                                        imageView.visibility =
                                            if (photoFile != null) View.VISIBLE else View.GONE
                                    } else {
                                        // Hidden when this slot has no thumbnail or its upload has
                                        // not completed.
                                        imageView.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    5 -> {
                        // A null value takes the else branch, which resets the kid, teacher, mood
                        // and comment views.
                        val schoolCombook = value as SchoolCombook?

                        if (schoolCombook != null) {
                            fragment.schoolCombookViewModel
                                .loadKidData(schoolCombook.schoolCombookId)

                            // A null moodType submits null, which clears the mood list; otherwise
                            // the list holds one item with the mood's label.
                            fragment.moodAdapter
                                .submitList(
                                    with(fragment.binding!!.root.context) {
                                        schoolCombook
                                            .moodType
                                            ?.let {
                                                listOf(
                                                    Item(
                                                        R.drawable.ic_sentiment_satisfied_alt,
                                                        getString(R.string.title_mood),
                                                        getString(it.labelResId)
                                                    )
                                                )
                                            }
                                    }
                                )

                            // When teacherId is null, -1 is passed to the teacher load, so the
                            // previously shown teacher is cleared.
                            (schoolCombook
                                .teacherId
                                ?.toLong() ?: -1L)
                                .let { teacherId ->
                                    fragment.schoolCombookViewModel
                                        .run {
                                            // Launched on the view model's scope with its
                                            // ioDispatcher, so the load is not tied to this
                                            // collector's own coroutine.
                                            viewModelScope
                                                .launch(ioDispatcher) {
                                                    loadTeacher(teacherId = teacherId)
                                                }
                                        }
                                }

                            schoolCombook.comment
                                .let { comment ->
                                    if (!comment.isNullOrBlank()) {
                                        // Linkified text is written straight into the comment
                                        // row's TextView, and the row is shown only for non-blank
                                        // comments.
                                        LinkifyUtils
                                            .linkify(
                                                context = fragment.context,
                                                comment,
                                                textView = fragment.binding!!.includedComment.tvValue
                                            )

                                        fragment.binding!!.includedComment.root.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding!!.includedComment.root.visibility = View.GONE
                                    }
                                }

                            // Clearing the empty-view list removes any not-received message left
                            // over from an earlier null emission.
                            fragment.emptyViewAdapter.submitList(null)

                            fragment.binding!!.cardComment.visibility = View.VISIBLE

                            fragment.schoolCombookViewModel
                                .run {
                                    viewModelScope
                                        .launch(ioDispatcher) {
                                            // The organization load runs only when a combook is
                                            // present; the null branch starts no organization
                                            // load.
                                            loadOrganizationsWrapper(
                                                schoolCombookId = schoolCombook.schoolCombookId,
                                                schoolId = schoolCombook.schoolId,
                                                combookKidId = schoolCombook.combookKidId
                                            )
                                        }
                                }
                        } else {
                            // Uses -1 as the ID for both the kid data and the teacher loads,
                            // matching the value passed when teacherId is missing above.
                            fragment.schoolCombookViewModel.loadKidData(-1L)

                            fragment.schoolCombookViewModel
                                .run {
                                    viewModelScope
                                        .launch(ioDispatcher) {
                                            loadTeacher(teacherId = -1L)
                                        }
                                }

                            fragment.moodAdapter.submitList(null)

                            // Shows the NOT_RECEIVED message and hides the comment card, reversing
                            // what the non-null branch does.
                            fragment.emptyViewAdapter.submitList(listOf(EmptyMessage.NOT_RECEIVED))

                            fragment.binding!!.cardComment.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                // Reached for any kind outside 0 to 5, including negative values, so such a
                // collector must be given Teacher values or null.
                val teacher = value as Teacher?

                with(fragment.binding!!) {
                    includedTeacher.tvValue.text =
                        if (teacher != null) {
                            // The kana form is used only when the plain name is null, not when it
                            // is blank. For example, a givenName of only spaces does not fall back
                            // to givenNameKana and yields the no-teacher text.
                            if ((teacher.givenName ?: teacher.givenNameKana).isNullOrBlank()) {
                                fragment.getString(R.string.no_submit_teacher)
                            } else if ((teacher.familyName ?: teacher.familyNameKana).isNullOrBlank()) {
                                fragment.getString(R.string.no_submit_teacher)
                            } else {
                                // Builds the name with the family name first and the given name
                                // second, each falling back to its kana form only when the plain
                                // form is null.
                                fragment.getString(R.string.submit_teacher_name, teacher.familyName ?: teacher.familyNameKana, teacher.givenName ?: teacher.givenNameKana)
                            }
                        } else {
                            fragment.getString(R.string.no_submit_teacher)
                        }
                }
            }
        }
    }
}
