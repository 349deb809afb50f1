package voicenoterepo

import app.chat.data.MessageDao

/**
 * Where the voice-note view model stores a document's download state and local path: the chat
 * table's DAO.
 */
class VoiceNoteRepository(val documentDao: MessageDao)
