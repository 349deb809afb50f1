package socketmodel

/**
 * The chat socket's frames as JSON: every frame carries its "type"; the message frames carry their
 * values under "data".
 */
class MessageTypePayload(val type: String)

class ReceivedData(val message: String?, val messageId: String?)

class ReceivedPayload(val type: String, val data: ReceivedData)

class SentData(val messageId: String?)

class SentPayload(val type: String, val data: SentData)

class DeliveredData(val externalId: String?, val messageId: String?)

class DeliveredPayload(val type: String, val data: DeliveredData)

class FailedData(val messageId: String?, val error: String?)

class FailedPayload(val type: String, val data: FailedData)
