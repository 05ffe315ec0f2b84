/*
 * Gson-mapped caption styling: colors, opacities, edge style and font fields, all nullable and
 * null until set.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so usable with Java object serialization; all fields are mutable vars.
 */
class JwCaptions : Serializable {
    @SerializedName("bgColor")
    var bgColor: String? = null
    @SerializedName("bgOpacity")
    var bgOpacity: String? = null
    @SerializedName("edgeStyle")
    var edgeStyle: String? = null
    @SerializedName("fontName")
    var fontName: String? = null
    /**
     * fontSize is the only Int field; opacities and colors are kept as strings.
     */
    @SerializedName("fontSize")
    var fontSize: Int? = null
    @SerializedName("textColor")
    var textColor: String? = null
    @SerializedName("textOpacity")
    var textOpacity: String? = null
    @SerializedName("windowColor")
    var windowColor: String? = null
    @SerializedName("windowOpacity")
    var windowOpacity: String? = null
}
