package app.input

/**
 * The handshake pin checker the pin sheet is injected with; the sheet hashes the entered code
 * itself, so no member is called on it.
 */
class HandshakeGenerator
