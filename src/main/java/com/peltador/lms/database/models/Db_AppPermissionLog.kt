/*
 * Groups one log entry of app, build, device and permission details, with every field a required
 * String apart from the Int id.
 */
package com.peltador.lms.database.models

data class Db_AppPermissionLog(
    var id: Int,
    var username: String ,
    var userid: String ,
    var appVersion: String ,
    var buildVersion: String ,
    var dateTime: String ,
    var gpsResponse: String ,
    var internetSetting: String,
    var locationPermission: String ,
    var locationSetting: String ,
    var oem: String ,
    var sdkVersion: String ,
    var type: String ,
    var batteryStatus: String ,
)
