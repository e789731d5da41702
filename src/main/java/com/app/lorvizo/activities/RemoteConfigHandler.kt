/*
 * Turns any non-null remote config payload into a RemoteDataModel by writing it to JSON with Gson
 * and parsing it back, then stores the result in Controller.remoteConfig. A null payload only
 * logs.
 */
package com.app.lorvizo.activities

import android.util.Log
import com.app.lorvizo.remote_config.RemoteDataModel
import com.google.gson.Gson

object RemoteConfigHandler : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        if (data != null) {
            val readJSON = Gson().toJson(data)
            Controller.remoteConfig = Gson().fromJson(readJSON, RemoteDataModel::class.java)
            Log.e("ReadJSONvalue", "===== ${Controller.remoteConfig!!.HomeNative.show}=====${Controller.configTag}====${Controller.configVersion}")
        } else {

            Log.e("AppOpenAdManager", "RemoteFail")
        }

    }
}
