/*
 * Holds one chat as Gson-mapped data: a header, the participating clients and the messages.
 * Equality and hashing cover all three. Instances come from get(), which asks
 * _DIComponent.create() for one on every call.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Chat {
  companion object {
    fun get(): Chat {
      return _DIComponent.create().chat
    }
  }
  // fields and methods
  @SerializedName("header")   var header   : ChatHeader?   = null
  @SerializedName("clients")  var clients  : List<ChatUser>      = ArrayList()
  @SerializedName("messages") var messages : List<ChatMessage>   = ArrayList()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as Chat
    if (header != other.header) return false
    if (clients != other.clients) return false
    if (messages != other.messages) return false
    return true
  }
  override fun hashCode(): Int {
    // Only header can be null; both lists default to empty, so they are hashed directly.
    var result = header?.hashCode() ?: 0
    result = 31 * result + clients.hashCode()
    result = 31 * result + messages.hashCode()
    return result
  }
  override fun toString(): String {
    return "Chat(header=$header, clients=$clients, messages=$messages)"
  }
}
