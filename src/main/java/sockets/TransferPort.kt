package sockets

/**
 * The app's transfer port. The receiving side binds its server socket to it and the sending side
 * connects to it. The hotspot route sets 58761, the code route takes it from the last four digits
 * of the code, and the Wi-Fi Direct route uses the value it starts with.
 */
object TransferPort {
    @JvmField
    var value: Int = 58761
}
