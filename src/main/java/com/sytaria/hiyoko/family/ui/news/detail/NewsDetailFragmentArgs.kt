/*
 * Holds the newsId navigation argument for the news detail screen and rebuilds it from a Bundle.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsDetailFragmentArgs(val newsId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            bundle.setClassLoader(NewsDetailFragmentArgs::class.java.classLoader)
            // A missing key throws instead of defaulting, because getLong would otherwise silently
            // return 0.
            if (!bundle.containsKey("newsId")) {
                throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailFragmentArgs(bundle.getLong("newsId"))
        }
    }
}
