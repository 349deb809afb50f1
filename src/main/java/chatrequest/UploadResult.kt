package chatrequest

/** The outcome of uploading a message's attachment. */
sealed class UploadResult {
    class Success(val attachmentId: String) : UploadResult()

    class Error(val message: String) : UploadResult()
}
