package socketmodel

/** The chat socket's state as the chat screen shows it. */
enum class ConnectionState {
    Connecting,
    Connected,
    Disconnected,
    Error
}
