package com.sytaria.hiyoko.family

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: the screen the launcher reaches, its texts printed and a PNG of it written. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppStart.launch()
        println("Screen: ${activity.javaClass.simpleName}")
        AppStart.texts(activity).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "target/start.png"))
        AppStart.png(activity, png)
        println("PNG: ${png.absolutePath}")
    }
}
