package app.storage

/** One file to send: the name the receiver saves it under, its size in bytes and where it is read. */
class TransferItem(var name: String, var size: Long, var filePath: String)
