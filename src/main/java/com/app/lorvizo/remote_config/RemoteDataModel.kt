/*
 * Holds the ad settings for eight screens or slots, each one a RemoteDetailSettings that Gson
 * reads from a single key of a remote JSON object. Gson fills the fields by reflection through the
 * SerializedName keys, and callers then read each slot's settings directly. Equality and hashing
 * walk all eight slots in the same order, so two models match only when every slot's settings
 * match.
 */
package com.app.lorvizo.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this with no arguments, and a missing JSON
 * entry keeps RemoteDetailSettings with an empty adUnitId. Only the SerializedName strings, not the
 * property names, decide which JSON key is read.
 */
class RemoteDataModel(
    @field:SerializedName("LanguageNative")
    val LanguageNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("PermissionNative")
    val PermissionNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("HomeNative")
    val HomeNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("ChooseFilesNative")
    val ChooseFilesNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("DataTransferActivityBanner")
    val DataTransferBanner: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("HotspotActivityBanner")
    val HotspotBanner: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("RecievingDataActivityBanner")
    val ReceivingDataBanner: RemoteDetailSettings = RemoteDetailSettings(""),

    @field:SerializedName("transferModeScreenNative")
    val transferModeScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),
) {
    /**
     * Always returns an empty string, so logging a whole model shows nothing; log a single
     * RemoteDetailSettings to see its id and show flag.
     */
    override fun toString(): String {
        return ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteDataModel) return false

        // Each check uses RemoteDetailSettings.equals, which compares all five of its fields, and
        // the first mismatch ends the walk.
        if (LanguageNative != other.LanguageNative) return false
        if (PermissionNative != other.PermissionNative) return false
        if (HomeNative != other.HomeNative) return false
        if (ChooseFilesNative != other.ChooseFilesNative) return false
        if (DataTransferBanner != other.DataTransferBanner) return false
        if (HotspotBanner != other.HotspotBanner) return false
        if (ReceivingDataBanner != other.ReceivingDataBanner) return false
        if (transferModeScreenNative != other.transferModeScreenNative) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the eight slot hashes with multiplier 31 in the same order as equals, so equal
        // models hash equally; for example, hashes 1 and 2 in the first two slots give 31 * 1 + 2
        // = 33 before the third slot is added, and Int overflow simply wraps.
        var result = LanguageNative.hashCode()
        result = 31 * result + PermissionNative.hashCode()
        result = 31 * result + HomeNative.hashCode()
        result = 31 * result + ChooseFilesNative.hashCode()
        result = 31 * result + DataTransferBanner.hashCode()
        result = 31 * result + HotspotBanner.hashCode()
        result = 31 * result + ReceivingDataBanner.hashCode()
        result = 31 * result + transferModeScreenNative.hashCode()
        return result
    }
}
