package chatpayload

/** A text message as the chat socket takes it. */
class TextPayload(val message: String?)
