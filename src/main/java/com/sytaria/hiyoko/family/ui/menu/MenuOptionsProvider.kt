/*
 * Builds one of three values for MenuFragment, chosen by kind: the list of menu rows, a
 * ScreenAnalyticsTracker, or a TaikenparkAnalyticsTracker. The class is a no-argument function
 * returning Any, so the caller must cast the result to the type that matches the kind it passed.
 * Each menu row reads its title and description through the fragment's getString, so invoke needs
 * the fragment attached to a context. A new list is built on every call.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.util.ScreenAnalyticsTracker
import com.sytaria.hiyoko.shared.util.TaikenparkAnalyticsTracker

/**
 * MenuFragmentで遅延生成する値を種類ごとに返す
 *
 * @param kind 0: メニュー項目一覧, 1: メニュー画面の計測, それ以外: 体験パークの計測
 */
class MenuOptionsProvider(private val fragment: MenuFragment, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 or 1, including negative values, falls to the
     * TaikenparkAnalyticsTracker branch; for example, kind 2 and kind -1 both yield that tracker.
     */
    override fun invoke(): Any = when (kind) {
        // Rows appear in this order, and each MenuOptionHandler carries a code that selects its
        // action. The codes run 7 through 15 and then 6 for the last row, so reordering the rows
        // must keep each code with its row.
        0 -> listOf(
            MenuOption(
                iconRes = R.drawable.ic_baseline_mail_outline,
                title = fragment.getString(R.string.title_letter),
                desc = fragment.getString(R.string.desc_check_letter_list),
                clickListener = MenuOptionHandler(fragment, 7),
            ),
            MenuOption(
                iconRes = R.drawable.ic_directmessage,
                title = fragment.getString(R.string.title_direct_message),
                desc = fragment.getString(R.string.desc_check_direct_message),
                clickListener = MenuOptionHandler(fragment, 8),
            ),
            MenuOption(
                iconRes = R.drawable.ic_photo,
                title = fragment.getString(R.string.title_photo),
                desc = fragment.getString(R.string.desc_photo),
                clickListener = MenuOptionHandler(fragment, 9),
            ),
            MenuOption(
                iconRes = R.drawable.ic_documentation,
                title = fragment.getString(R.string.title_documentation),
                desc = fragment.getString(R.string.desc_documentation),
                clickListener = MenuOptionHandler(fragment, 10),
            ),
            MenuOption(
                iconRes = R.drawable.ic_shopping_cart,
                title = fragment.getString(R.string.title_lookme_mall),
                desc = fragment.getString(R.string.desc_lookme_mall),
                clickListener = MenuOptionHandler(fragment, 11),
            ),
            MenuOption(
                iconRes = R.drawable.ic_sticky_note,
                title = fragment.getString(R.string.title_submission),
                desc = fragment.getString(R.string.desc_submission),
                clickListener = MenuOptionHandler(fragment, 12),
            ),
            MenuOption(
                iconRes = R.drawable.ic_person,
                title = fragment.getString(R.string.title_account_settings),
                desc = fragment.getString(R.string.desc_change_parent_info),
                clickListener = MenuOptionHandler(fragment, 13),
            ),
            MenuOption(
                iconRes = R.drawable.ic_group,
                title = fragment.getString(R.string.title_parents),
                desc = fragment.getString(R.string.desc_change_add_parents),
                clickListener = MenuOptionHandler(fragment, 14),
            ),
            MenuOption(
                iconRes = R.drawable.ic_face,
                title = fragment.getString(R.string.title_kids),
                desc = fragment.getString(R.string.desc_change_add_children),
                clickListener = MenuOptionHandler(fragment, 15),
            ),
            MenuOption(
                iconRes = R.drawable.ic_escalator_warning,
                title = fragment.getString(R.string.title_pick_up_and_drop),
                desc = fragment.getString(R.string.desc_change_add_pick_up_person),
                clickListener = MenuOptionHandler(fragment, 6),
            ),
        )
        // Both trackers share the fragment's analyticsReporter and differ only in their class and
        // the fixed name string passed to each.
        1 -> ScreenAnalyticsTracker(fragment.analyticsReporter, "menu")
        else -> TaikenparkAnalyticsTracker(fragment.analyticsReporter, "taikenpark")
    }
}
