/*
 * Drives the chat screen of ChatActivity. It reads the room and participant ids from the launching
 * intent, wires the toolbar, message list and pull-to-refresh, and loads the room's history
 * through ChatRx according to the room type. Loaded messages live in the presenter's messages
 * list, which refresh rebuilds from scratch and onReceiveMessage appends to; after each change
 * that list is handed to the adapter. roomId ties the parts together: refresh overwrites it from
 * the returned chat header, onSendMessage sends to it, and onReceiveMessage drops messages for any
 * other room. onResume runs init and then refresh, so the ids are set before a room is entered.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Chat
import club.ralrobex.fitness.data_entry.ChatEntityType
import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_adapter.ChatMessageListAdapter
import club.ralrobex.fitness.model_rx.ChatRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.ChatHeaderActivity

import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

/**
 * All view access goes through activityContext.binding, and every subscription is registered with
 * Rx.addDisposal against that same activity.
 */
class ChatPresenter constructor(private val activityContext: ChatActivity) {
    /**
     * These defaults are replaced by init from the intent extras; a roomId of 0 makes init join
     * rather than start a room.
     */
    var chatRoomType: ChatRoomType = ChatRoomType.PERSONAL
    var roomId: Int = 0
    var chatEntityType: ChatEntityType = ChatEntityType.UNKNOWN
    var entityId: Int = 0
    var clientId: Int = 0
    var trainerId: Int = 0
    var clubId: Int = 0
    var name: String? = null
    var photo: String? = null
    var chat: Chat? = null
    /**
     * Own ids taken from ClientRx.directClient and compared with message senders in readMessages;
     * both stay 0 when there is no direct client.
     */
    var myClientId: Int = 0
    var myTrainerId: Int = 0
    /**
     * Owned by the presenter and passed to the adapter through updateList after every change.
     */
    val messages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Built on first access, which happens in init after chatRoomType has been read from the
     * extras, so it keeps the room type of that first init even if a later init changes
     * chatRoomType.
     */
    val adapter: ChatMessageListAdapter by lazy {
        ChatMessageListAdapter(chatRoomType)
    }

    fun init() {
        activityContext.getCustomToolbar()
        setupHeader() {
            openHeader()
        }
        setupCloseButton() {
            activityContext.onBackPressed()
        }

        if (ClientRx.directClient == null) {
            myClientId = 0
            myTrainerId = 0
        } else {
            myClientId = ClientRx.directClient!!.clientId
            myTrainerId = ClientRx.directClient!!.trainerId
        }
        // Without extras the screen falls back to a personal room with every id 0 and an entity
        // type of TRAINING, which sends init down the join branch below.
        if (activityContext.intent.extras == null) {
            chatRoomType = ChatRoomType.PERSONAL
            roomId = 0
            chatEntityType = ChatEntityType.TRAINING
            entityId = 0
            clientId = 0
            trainerId = 0
            clubId = 0
            name = ""
            photo = ""
        } else {
            // Missing keys read as 0, so an absent roomType reaches ChatRoomType.getType as 0;
            // entityType has no explicit default and gets the Bundle default of 0.
            chatRoomType =
                ChatRoomType.getType(
                    activityContext.intent.extras!!
                        .getInt(
                            "roomType",
                            0
                        )
                )
            roomId = activityContext.intent.extras!!.getInt("roomId", 0)
            chatEntityType =
                ChatEntityType.getType(
                    activityContext.intent.extras!!
                        .getInt("entityType")
                )
            entityId = activityContext.intent.extras!!.getInt("entityId", 0)
            clientId = activityContext.intent.extras!!.getInt("clientId", 0)
            trainerId = activityContext.intent.extras!!.getInt("trainerId", 0)
            clubId = activityContext.intent.extras!!.getInt("clubId", 0)
            name = activityContext.intent.extras!!.getString("name", "")
            photo = activityContext.intent.extras!!.getString("photo", "")
        }
        val layoutManager = LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false)
        activityContext.binding.chatMessages.setLayoutManager(layoutManager)
        activityContext.binding.chatMessages.setAdapter(adapter)
        // Branch: with no known room (roomId 0) the service joins; with a roomId it starts that
        // room.
        if (roomId == 0) ChatService.join(activityContext.binding.container, activityContext)
        else ChatService.start(activityContext.binding.container, activityContext)
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        activityContext.binding.refresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Reloads the whole room. messages is cleared at once, the branch for the room type appends
     * what onNext delivers, and only onComplete pushes the list to the adapter, scrolls and marks
     * messages read. Until then the adapter still shows the previous list. Room types other than
     * GROUP, PERSONAL and ADMIN only clear the list.
     */
    fun refresh() {
        UiTools.showProgress(this.activityContext)
        messages.clear()
        when (chatRoomType) {
            ChatRoomType.GROUP -> {
                // Group rooms are entered by entityId, with a fixed 0 as the second argument.
                Rx.addDisposal(
                    activityContext, ChatRx.enterGroupRoom(activityContext, entityId, 0)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ groupChat ->
                            chat = groupChat
                            // Copying ids from the header means later sends, received-message
                            // filtering and the next refresh use the ids from the loaded chat
                            // rather than those from the intent.
                            if (chat?.header != null) {
                                roomId = chat!!.header!!.roomId
                                entityId = chat!!.header!!.entityId
                            }
                            messages.addAll(groupChat.messages)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            // Errors whose message contains "mapper" are not shown. The refresh
                            // indicator and progress are cleared either way.
                            if (it.message?.contains("mapper") != true) UiTools.showError(activityContext.binding.container, it)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            // setHeader runs only here, after chat holds the new header. An error
                            // ends the stream without onComplete, so after a failure neither the
                            // list nor the header is refreshed.
                            activityContext.setHeader()
                            activityContext.binding.refresh.isRefreshing = false
                            adapter.updateList(messages)
                            scrollChat()
                            readMessages()
                            UiTools.hideProgress(activityContext)
                        })
                )
            }
            // Personal rooms are keyed by the client and trainer pair, and the header's ids
            // replace both.
            ChatRoomType.PERSONAL -> {
                Rx.addDisposal(
                    activityContext, ChatRx.enterPersonalRoom(activityContext, clientId, trainerId)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ personalChat ->
                            chat = personalChat
                            if (chat?.header != null) {
                                roomId = chat!!.header!!.roomId
                                clientId = chat!!.header!!.clientId
                                trainerId = chat!!.header!!.trainerId
                            }
                            messages.addAll(personalChat.messages)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            if (it.message?.contains("mapper") != true) UiTools.showError(activityContext.binding.container, it)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            activityContext.setHeader()
                            activityContext.binding.refresh.isRefreshing = false
                            adapter.updateList(messages)
                            scrollChat()
                            readMessages()
                            UiTools.hideProgress(activityContext)
                        })
                )
            }
            // Administration rooms are keyed by clubId alone.
            ChatRoomType.ADMIN -> {
                Rx.addDisposal(
                    activityContext, ChatRx.enterAdministrationRoom(activityContext, clubId)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ adminChat ->
                            chat = adminChat
                            if (chat?.header != null) {
                                roomId = chat!!.header!!.roomId
                                clubId = chat!!.header!!.clubId
                            }
                            messages.addAll(adminChat.messages)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            if (it.message?.contains("mapper") != true) UiTools.showError(activityContext.binding.container, it)
                            activityContext.binding.refresh.isRefreshing = false
                            UiTools.hideProgress(activityContext)
                        }, {
                            activityContext.setHeader()
                            activityContext.binding.refresh.isRefreshing = false
                            adapter.updateList(messages)
                            scrollChat()
                            readMessages()
                            UiTools.hideProgress(activityContext)
                        })
                )
            }
            else -> {
            }
        }
    }

    /**
     * init runs on every resume, so the intent extras are re-read, the listeners reassigned and
     * the service join or start call repeated before each refresh.
     */
    fun onResume() {
        init()
        refresh()
    }

    fun onBackPressed() {
        activityContext.finish()
    }


    /**
     * Shows the toolbar's close button and attaches the listener; init passes one that goes back.
     */
    fun setupCloseButton(listener: View.OnClickListener) {
        val closeButton = activityContext.binding.root.findViewById<ImageView>(R.id.closeButton)
        closeButton.setVisibility(View.VISIBLE)
        closeButton.setOnClickListener(listener)
    }

    /**
     * setHeader is called here before any chat is loaded, and again after each successful refresh.
     */
    private fun setupHeader(listener: View.OnClickListener) {
        val header = activityContext.binding.root.findViewById<TextView>(R.id.toolbarTitle)
        header.setOnClickListener(listener)
        activityContext.setHeader()
    }

    /**
     * Empty input is ignored. The field is cleared right after the send call without waiting for a
     * result, and the text is not added to messages here.
     */
    fun onSendMessage(message: String) {
        if (message.length > 0) {
            ChatService.send(activityContext.binding.container, activityContext, message, roomId)
            activityContext.binding.editMessage.setText("")
        }
    }

    fun onReceiveMessage(message: ChatMessage, sender: ChatUser, groupId: Int) {
        // Messages for another room are dropped; for example, groupId 12 is ignored while roomId
        // is 7. While roomId is still 0, only groupId 0 passes.
        if (groupId != roomId) return

        // The new entry combines the sender's identity with the incoming text and id, and it is
        // stamped with the local time of receipt.
        val chatMessage = _DIComponent.create().getChatMessage()
        chatMessage.clientId = sender.clientId
        chatMessage.trainerId = sender.trainerId
        chatMessage.clientName = sender.name
        chatMessage.clientPhoto = sender.photo
        chatMessage.dataUTC = Date()
        chatMessage.message = message.message
        chatMessage.messageId = message.messageId
        chatMessage.roomId = roomId
        chatMessage.technicalMessage = false
        // A linear scan for the same messageId keeps an already loaded or repeated message out.
        // With ids 3, 5 and 8 loaded, an incoming 5 is skipped and an incoming 9 is appended.
        var contain = false
        for (m in messages) {
            if (m.messageId == chatMessage.messageId) {
                contain = true
                break
            }
        }
        if (!contain) {
            messages.add(chatMessage)
            adapter.updateList(messages)
            scrollChat()
        }
    }

    /**
     * Scrolling waits for a layout pass and then posts, so it runs after the list has been
     * measured. The listener removes itself after the first layout pass, so it scrolls down and
     * refocuses the input once per call.
     */
    private fun scrollChat() {
        activityContext.binding.nestedScroll.getViewTreeObserver()
            .addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    activityContext.binding.nestedScroll.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                    activityContext.binding.nestedScroll.post(object : Runnable {
                        override fun run() {
                            activityContext.binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
                            activityContext.binding.editMessage.setFocusableInTouchMode(true)
                            activityContext.binding.editMessage.requestFocus()
                        }
                    })
                }
            })
    }


    /**
     * Does nothing until a refresh has stored a chat with a header; the header is passed to
     * ChatHeaderActivity as JSON under the "header" extra key.
     */
    private fun openHeader() {
        if (chat != null && chat!!.header != null) {
            val extra: HashMap<String, String> = HashMap()
            val gson = Gson()
            val json = gson.toJson(chat!!.header, ChatHeader::class.java)
            extra.put("header", json)
            UiTools.openActivity(activityContext, ChatHeaderActivity::class.java, false, false, extra)
        }
    }

    /**
     * Collects the ids of unread messages from other senders, using toRead to avoid duplicate ids,
     * and sends them in a single ChatService.read call only when at least one is found.
     */
    private fun readMessages() {
        val toRead = ArrayList<Int>()
        for (message in messages) {
            if (!message.read!! && !toRead.contains(message.messageId)) {
                // own messages are shown as text and not marked as read
                if ((message.clientId == null || message.clientId != 0) && (message.clientId != null && message.clientId == myClientId)) {
                    UiTools.showText(message.message)
                    continue
                }
                // The same test on trainer ids, so messages from the signed-in trainer are skipped
                // as well.
                if ((message.trainerId == null || message.trainerId != 0) && (message.trainerId != null && message.trainerId == myTrainerId)) {
                    UiTools.showText(message.message)
                    continue
                }
                toRead.add(message.messageId)
            }
        }
        if (toRead.size > 0) ChatService.read(activityContext.binding.container, activityContext, toRead)
    }
}
