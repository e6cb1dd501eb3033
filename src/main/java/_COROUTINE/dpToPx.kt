package _COROUTINE

import android.content.Context
import kotlin.math.roundToInt

/** [dp] in pixels of the display [context] draws on. */
fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/** The same, as the survey detail calls it: `4f.dpToPx(context)`. */
@JvmName("floatDpToPx")
fun Float.dpToPx(context: Context): Int = dpToPx(this, context)
