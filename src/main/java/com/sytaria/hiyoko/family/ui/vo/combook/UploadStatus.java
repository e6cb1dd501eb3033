package com.sytaria.hiyoko.family.ui.vo.combook;

/**
 * 連絡帳データのアップロード状態を UI 向けに扱う際の状態種別。
 */
public enum UploadStatus {
    /**
     * アップロード待ち。
     */
    WAIT_UPLOAD,
    /**
     * アップロード中。
     */
    PROCESSING,
    /**
     * アップロードが完了。
     */
    COMPLETED,
    /**
     * アップロードに失敗。
     */
    FAILED;
}
