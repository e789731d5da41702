package com.google.gson.internal

/**
 * The app's transfer port (not a Gson class: the app's code reads it under this name). The
 * receiving side binds its server socket to it and the sending side connects to it. The hotspot
 * route sets 58761, the code route takes it from the last four digits of the code, and the
 * Wi-Fi Direct route uses the value it starts with.
 */
object b_2 {
    @JvmField
    var k: Int = 58761
}
