package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import java.time.LocalDate

/**
 * 日付のエラータイプ
 */
sealed class DateErrorType {
    /**
     * 単日
     */
    object SingleDate : DateErrorType()

    /**
     * 未来日の場合に発生
     *
     * @property specifiedDate 指定した日付
     */
    class FutureDate(val specifiedDate: LocalDate) : DateErrorType()
}
