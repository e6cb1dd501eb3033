/*
 * Supplies fixed Compose content for the agreement screen rather than state-driven content. The
 * two button contents render an underlined Text in the theme's onSurface color, with the
 * decline-and-logout or decline-and-withdraw string resource read at composition time. contentSlot
 * applies the padding it receives to AgreementScreenContent and passes a new
 * AgreementVersionUiState holding one privacy-policy entry that cannot be skipped. That entry's
 * effectiveOn and displayableRequiredBeginOn are read from the clock each time the lambda
 * composes. Every event parameter is bound to a stored handler object rather than to a view model.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import java.time.LocalDateTime

/**
 * AgreementScreen 用の Composable 関数集。
 *
 * ## 包含するコンポーザブル
 * - [contentSlot] — メインコンテンツ領域
 * - [logoutButtonContent] / [withdrawButtonContent] — 拒否してログアウト / 拒否して退会ボタンの内容
 *
 * ## ヘルパー
 * - [categoryChangeHandler] — カテゴリ切り替えの noop
 */
object AgreementComposables {

    /**
     * 拒否してログアウトボタン内の [Text]。
     * TextButton の content スロットに渡す。
     */
    val logoutButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_decline_and_logout),
            color = MaterialTheme.colorScheme.onSurface,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * 拒否して退会ボタン内の [Text]。
     * TextButton の content スロットに渡す。
     */
    val withdrawButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_decline_and_withdraw),
            color = MaterialTheme.colorScheme.onSurface,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * Takes an index, a flag and a category and ignores all three; because it is private, it is
     * reachable only through contentSlot, where it fills onCategoryChanged.
     */
    private val categoryChangeHandler: (Int, Boolean, AgreementCategory) -> Unit = { _, _, _ -> }

    /**
     * サンプルの規約データで AgreementScreenContent を表示する。
     * 受け取った PaddingValues をメインコンテンツに適用する。
     */
    val contentSlot: @Composable (PaddingValues) -> Unit = { innerPadding ->
        AgreementScreenContent(
            modifier = Modifier.padding(innerPadding),
            uiState = AgreementVersionUiState(
                agreementParamsList = listOf(
                    AgreementParams(
                        id = 1,
                        category = AgreementCategory.PRIVACY_POLICY,
                        url = "https://terms.example/terms/family_240814.html",
                        effectiveOn = LocalDateTime.now(),
                        displayableRequiredBeginOn = LocalDateTime.now(),
                        canSkip = false,
                    ),
                ),
            ),
            onCategoryClick = AgreementCategoryCallbacks.categoryClickHandler,
            onUpdateTap = AgreementSwitchLambda.noOpCategoryCallback,
            onCategoryChanged = categoryChangeHandler,
            onActionTap = AgreementCategoryCallbacks.categorySelectHandler,
            onPrivacySwitchTap = AgreementCategoryCallbacks.categoryDetailHandler,
            onDataUsageSwitchTap = AgreementCategoryCallbacks.listUpdateHandler,
        )
    }
}
