/*
 * Mutable process-wide values read and written across screens. Nothing here is persisted, so every
 * value returns to its default when the process restarts.
 */
package com.webapp.homelady

/**
 * Process-wide values the screens share: the server's addresses, the UI language, the device and
 * login state, the app's version and the menu that is open.
 */
object UserData {
    var appUrl = ""
    var chatUrl = ""
    /**
     * Defaults to Arabic. Screens compare it with "ar" to choose a right-to-left layout.
     */
    var current_lang = "ar"
    var deviceID = ""
    var fireBaseToken = ""
    var logedin = false
    var isloading = false
    var appVer = 0
    const val VERSIONCODE = 1
    var currentMenuID = 0
    var menuOpenType = ""
}
