package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.databinding.ActivityChatHeaderBinding
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.model_listener.ErrorTokenInterface
import club.ralrobex.fitness.model_presenter.ChatHeaderPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools

/**
 * A chat room's header: its participants (a tap opens the trainer's or client's profile) and, for
 * a group chat, leaving it and setting its image. Opened with the room's ChatHeader JSON under
 * "header".
 */
class ChatHeaderActivity : BaseActivity(), ErrorTokenInterface, ClientInterface {

    val presenter by lazy { ChatHeaderPresenter(this) }

    val binding by lazy { ActivityChatHeaderBinding.inflate(layoutInflater) }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) presenter.onSetImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.toolbar) {
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener { onBackPressed() }
        }
        // The presenter's constructor already fills the screen, so it is first used after the layout.
        val isGroup = presenter.header.roomType == ChatRoomType.GROUP.number
        binding.exitFromChat.visibility = if (isGroup) View.VISIBLE else View.GONE
        binding.exitFromChat.setOnClickListener { presenter.onExit() }
        binding.toolbar.photo.visibility = if (isGroup) View.VISIBLE else View.GONE
        binding.toolbar.photo.setOnClickListener { pickImage.launch("image/*") }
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
    }

    override fun onGetClient(position: Int) {
        presenter.openChatUser(position)
    }

    /** Collapsed: the name and a small picture in the toolbar. */
    fun collapse(name: String?, photo: String?) = with(binding) {
        toolbar.toolbarTitle.text = name
        title.visibility = View.GONE
        GraphicsTools.setAvatarCircle(photo, toolbar.leftAvatar)
        toolbar.leftAvatar.visibility = View.VISIBLE
    }

    /** Expanded: the name over the room's large image. */
    fun expand(name: String?, photo: String?) = with(binding) {
        toolbar.toolbarTitle.text = ""
        title.text = name
        title.visibility = View.VISIBLE
        toolbar.leftAvatar.visibility = View.GONE
        GraphicsTools.setImage(photo, imageTitle)
    }
}
