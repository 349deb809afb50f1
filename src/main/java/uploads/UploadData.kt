package uploads

/** The chat server's answer to an attachment upload: the id the message then refers to. */
class UploadData(val attachmentId: String)
