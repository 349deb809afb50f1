package repository

import app.chat.data.MessageDao

/**
 * The chat's stored documents (voice notes and attachments), kept in the chat database.
 */
class DocumentRepository(val documentDao: MessageDao)
