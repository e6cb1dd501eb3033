/*
 * A kotlinx serializable class with no properties; its companion object is empty.
 */
package com.sytaria.hiyoko.shared.data.kid

import kotlinx.serialization.Serializable

/**
 * 子どものマッチング確認のレスポンス。ボディは空。
 */
@Serializable
public class CheckKidMatchingResponse {
    public companion object
}
