package socketmodel

/**
 * One item from the socket listener: a text frame, or the error that ended the connection.
 */
class SocketMessage(
    val payload: String? = null,
    val throwable: Throwable? = null,
)
