package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessagePhotoFile
import java.time.LocalTime

/**
 * Each message row is either from a teacher, who may attach photos, or from a family member,
 * identified by relationship to the kid.
 */
sealed class DmItem {

    /**
     * 先生の場合
     * @param id メッセージID
     * @param message メッセージ本文
     * @property senderFirsrName 送信者の名
     * @param senderLastName 送信者の姓
     * @param photoFiles 写真ファイル
     * @property time 時刻
     */
    data class Teacher(
        val id: Long,
        val message: String?,
        val senderFirsrName: String?,
        val senderLastName: String?,
        val photoFiles: List<DirectMessagePhotoFile>?,
        val time: LocalTime?,
        ) : DmItem()

    /**
     * 家族の場合
     * @param relationshipWithKid 子どもとの続柄
     * @param id メッセージID
     * @param message メッセージ本文
     * @param senderFirsrName 送信者の名
     * @param senderLastName 送信者の姓
     * @param time 時間
     */
    data class User(
        val id: Long,
        val message: String?,
        val senderFirsrName: String?,
        val senderLastName: String?,
        val relationshipWithKid: Relationship,
        val time: LocalTime?,
    ) : DmItem()
}
