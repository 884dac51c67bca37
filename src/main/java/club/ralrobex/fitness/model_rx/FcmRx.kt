package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.service_storage.Shared

/** The push messages the client has received, kept in Shared as the dashboard's news. */
object FcmRx {
    private const val MESSAGES_KEY = "news"

    val directMessages: MutableList<News> = ArrayList()

    /** Reads the kept messages into directMessages. */
    fun loadMessages() {
        directMessages.clear()
        Shared.getList(MESSAGES_KEY, News()).forEach { directMessages.add(it as News) }
    }

    /** Keeps a message, once: the same title, text and image are not kept twice. */
    fun saveMessage(title: String?, body: String?, imageUrl: String?) {
        loadMessages()
        if (directMessages.any { it.title == title && it.body == body && it.imageUrl == imageUrl }) return
        val news = _DIComponent.create().news.init(title, body, imageUrl)
        directMessages.add(news)
        Shared.appendToList(MESSAGES_KEY, news)
    }

    /** Forgets the kept message at that place of directMessages. */
    fun deleteMessage(index: Int) {
        Shared.deleteFromList(MESSAGES_KEY, index, News())
        loadMessages()
    }

    /** Forgets every kept message. */
    fun clearMessages() {
        Shared.clearList(MESSAGES_KEY, News())
        directMessages.clear()
    }
}
