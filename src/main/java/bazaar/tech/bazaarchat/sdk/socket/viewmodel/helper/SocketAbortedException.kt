/*
 * Failure sent through the socket message channel, carrying the WebSocket close code.
 */
package bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper

class SocketAbortedException(val code: Int) : Exception()
