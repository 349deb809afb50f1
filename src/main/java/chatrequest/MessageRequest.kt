package chatrequest

/** An attachment message as the chat socket takes it: the uploaded attachment's id and kind. */
class AttachmentPayload(val id: String, val type: String)

class MessagePayload(val attachment: AttachmentPayload)

class MessageRequest(val message: MessagePayload)
