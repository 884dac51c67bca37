package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.databinding.ActivityChatBinding
import club.ralrobex.fitness.model_listener.MessagesInterface
import club.ralrobex.fitness.model_presenter.ChatPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

/**
 * One chat room: its messages, live ones from the hub, and sending. Opened with the room's
 * extras (roomType, roomId, entityType, entityId, clientId, trainerId, clubId, name, photo).
 */
class ChatActivity : BaseActivity(), MessagesInterface, CustomToolbarInterface {

    val presenter by lazy { ChatPresenter(this) }

    val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.sendMessage.setOnClickListener {
            presenter.onSendMessage(binding.editMessage.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
        // The hub connection is this screen's while it hands its messages to this screen.
        if (ChatService.listener == this) ChatService.stop(null)
    }

    /** The screen's own toolbar: the room's name and picture instead of the logo and avatar. */
    override fun getCustomToolbar(): View = with(binding.toolbar) {
        avatar.visibility = View.GONE
        logo.visibility = View.GONE
        toolbarTitle.visibility = View.VISIBLE
        root
    }

    /** The loaded room's name and picture, or the ones the screen was opened with. */
    fun setHeader() = with(binding.toolbar) {
        val header = presenter.chat?.header
        toolbarTitle.text = header?.roomName ?: presenter.name
        GraphicsTools.setAvatarCircle(header?.imgUrl ?: presenter.photo, leftAvatar)
        leftAvatar.visibility = View.VISIBLE
    }

    /** Comes on the hub's thread. */
    override fun onReceiveMessage(message: ChatMessage, sender: ChatUser, groupId: Int) {
        runOnUiThread {
            presenter.onReceiveMessage(message, sender, groupId)
        }
    }
}
