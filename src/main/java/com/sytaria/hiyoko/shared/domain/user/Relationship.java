package com.sytaria.hiyoko.shared.domain.user;

/**
 * 保護者のお子様との関係
 */
public enum Relationship {
    /** 未設定 */
    NONE,
    /** 父 */
    FATHER,
    /** 母 */
    MOTHER,
    /** 祖父 */
    GRANDFATHER,
    /** 祖母 */
    GRANDMOTHER,
    /** 親族 */
    RELATIVE,
    /** パートナー */
    PARTNER,
    /** ベビーシッター */
    BABYSITTER,
    /** 家族サポーター */
    FAMILY_SUPPORT,
    /** その他 */
    OTHER;
}
