/*
 * Describes one ad slot: its unit id, whether to show it, where to place it, a native-position
 * flag and a call-to-action colour, each read from the JSON key in its SerializedName. Because
 * every parameter has a default, a JSON object holding only "show": false still yields adUnitId
 * "off" and position "bottom", unlike a slot missing from RemoteDataModel, which gets an empty id.
 */
package com.app.lorvizo.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection.
 */
@Keep
data class RemoteDetailSettings(
    @field:SerializedName("id")
    val adUnitId: String = "off",

    @field:SerializedName("show")
    val show: Boolean = true,

    @field:SerializedName("position")
    val position: String = "bottom",

    @field:SerializedName("native_position")
    val native_position: Boolean = true,

    @field:SerializedName("cta_color")
    val cta_color: String = "#168cff",
) {
    /**
     * Shows only adUnitId and show, so position and colour never appear in logs.
     */
    override fun toString(): String {
        return "( Key:  $adUnitId, value : $show)"
    }

    override fun hashCode(): Int {
        // Uses the same five fields in the same order as equals, so equal settings always give
        // equal hashes.
        var result = adUnitId.hashCode()
        // booleans contribute 1 or 0
        result = 31 * result + (if (show) 1 else 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + (if (native_position) 1 else 0)
        result = 31 * result + cta_color.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteDetailSettings) return false
        if (adUnitId != other.adUnitId) return false
        if (show != other.show) return false
        if (position != other.position) return false
        if (native_position != other.native_position) return false
        if (cta_color != other.cta_color) return false
        return true
    }
}
