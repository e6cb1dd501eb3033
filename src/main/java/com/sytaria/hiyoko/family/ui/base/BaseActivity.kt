/*
 * In onCreate, switches the default locale and the resource configuration to Japanese when the
 * device's primary language is neither Japanese nor English; subclasses get this by extending it.
 */
package com.sytaria.hiyoko.family.ui.base

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/** 共通の処理をこのクラスに定義 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 言語設定が日本語・英語以外の場合は日本語へ設定
        val configuration = resources.configuration
        // Only API levels above N (24) read the first entry of the locale list; N itself and older
        // use the deprecated single locale field.
        val locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        if (locale.language != Locale.JAPAN.language &&
            locale.language != Locale.US.language
        ) {
            // Built from the language alone, so the locale carries no country.
            val japanLocale = Locale(Locale.JAPAN.language)
            Locale.setDefault(japanLocale)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                configuration.setLocale(japanLocale)
            } else {
                configuration.locale = japanLocale
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
