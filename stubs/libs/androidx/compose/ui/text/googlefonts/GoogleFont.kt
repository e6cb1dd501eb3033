// Stand-in for androidx.compose.ui:ui-text-google-fonts (no registry serves it): the members the
// app's typography uses. A font it names is drawn with the device's sans-serif family in the asked
// weight instead of being downloaded.
package androidx.compose.ui.text.googlefonts

import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String = "", val bestEffort: Boolean = true) {
    class Provider(val providerAuthority: String, val providerPackage: String, @ArrayRes val certificates: Int) {
        constructor(@ArrayRes certificates: Int) : this("com.google.android.gms.fonts", "com.google.android.gms", certificates)
    }
}

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider, weight: FontWeight = FontWeight.W400, style: FontStyle = FontStyle.Normal): Font =
    Font(DeviceFontFamilyName("sans-serif"), weight, style)
