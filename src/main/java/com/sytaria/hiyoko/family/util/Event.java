/*
 * Wraps one value with a public mutable handled flag that starts false; nothing here sets it
 * afterwards.
 */
package com.sytaria.hiyoko.family.util;

/**
 * イベントの内容と処理済みかどうかを保持するクラス
 *
 * @param <T> 内容の型
 */
public final class Event <T> {
    public static final int $stable = 8;

    public final T content;
    public boolean handled;

    public Event(T content) {
        this.content = content;
        this.handled = false;
    }
}
