/*
 * Mutable record of one app-state log entry: user, app and build versions, device details, and
 * internet, location, GPS and battery status.
 */
package com.peltador.lms.models

data class AppLogState(var id:Int, var username :String, var userid : String, var appVersion :String, var buildVersion :String, var dateTime :String,
                       var gpsResponse:String, var internetSetting :Boolean, var locationPermission:Boolean,
            var locationSetting :Boolean, var oem :String, var sdkVersion :String, var type: String, var batteryStatus: String)
