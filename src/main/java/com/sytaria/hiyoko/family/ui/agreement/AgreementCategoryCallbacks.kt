package com.sytaria.hiyoko.family.ui.agreement

import androidx.activity.OnBackPressedCallback
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory

/**
 * AgreementScreen 用の AgreementCategoryCallbacks ラムダ定義。
 */
object AgreementCategoryCallbacks {
    /**
     * onCategoryClick に渡す何もしないハンドラ。
     */
    val categoryClickHandler: (AgreementCategory) -> Unit = {
    }

    /**
     * onActionTap に渡す何もしないハンドラ。
     */
    val categorySelectHandler: (AgreementCategory) -> Unit = {
    }

    /**
     * onPrivacySwitchTap に渡す何もしないハンドラ。
     */
    val categoryDetailHandler: (AgreementCategory?) -> Unit = {
    }

    /**
     * onDataUsageSwitchTap に渡す何もしないハンドラ。
     */
    val listUpdateHandler: (List<Any?>) -> Unit = {
    }

    /**
     * addCallback 用の何もしない戻る操作ハンドラ。
     */
    val backPressedHandler: OnBackPressedCallback.() -> Unit = {
    }

    /**
     * 何もしないカテゴリコールバック。
     */
    val categoryCallback: (AgreementCategory?) -> Unit = {
    }
}
