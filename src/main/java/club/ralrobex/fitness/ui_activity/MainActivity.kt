package club.ralrobex.fitness.ui_activity

import android.content.Intent
import android.os.Bundle

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.model_listener.MessagesInterface
import club.ralrobex.fitness.model_presenter.MainPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.ui_fragment.NotificationFragment
import club.ralrobex.fitness.ui_fragment.NotificationHubFragment

import com.google.android.material.navigation.NavigationBarView

/**
 * The main screen: the Dashboard, Schedule, Social and Chats tabs in R.id.content, the contract
 * entry of the bottom navigation, and the notifications over it all in R.id.container. Extras:
 * "page" (the tab to show) and a push message's Title, Body, ImageUrl, mailingId.
 */
class MainActivity : BaseActivity(), MessagesInterface {

    /** Lazy, so that the fragments the FragmentManager restores in super.onCreate can take it in onAttach. */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    lateinit var presenter: MainPresenter

    val navigationListener = NavigationBarView.OnItemSelectedListener { presenter.onNavigationItemSelected(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter = MainPresenter(this)
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> presenter.onAttachFragment(fragment) }
        presenter.init()
        presenter.onNewIntent(intent)
        // A tab the FragmentManager restored (the device turned, or the process restored) gives
        // way to the one init shows before its view is made: its custom toolbar is not there.
        supportFragmentManager.executePendingTransactions()
    }

    /** Back in front after a chat took the hub over (and stops it as it closes), this screen hears the hub again. */
    override fun onResume() {
        super.onResume()
        if (ChatService.listener != this) ChatService.start(binding.container, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.onNewIntent(intent)
    }

    /** An open notification closes through its presenter; otherwise the app leaves (Start and Login lie below). */
    override fun onBackPressed() {
        when (val top = supportFragmentManager.findFragmentById(R.id.container)) {
            is NotificationFragment -> top.presenter.onBackPressed()
            is NotificationHubFragment -> top.presenter.onBackPressed()
            else -> finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
        if (ChatService.listener == this) ChatService.stop(null)
    }

    /** Comes on the hub's thread. */
    override fun onReceiveMessage(message: ChatMessage, sender: ChatUser, groupId: Int) {
        runOnUiThread { presenter.onReceiveMessage(message) }
    }
}
