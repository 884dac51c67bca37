package club.ralrobex.fitness.ui_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.FragmentNotificationHubBinding
import club.ralrobex.fitness.model_listener.NotificationInterface
import club.ralrobex.fitness.model_presenter.NotificationHubPresenter

/**
 * The client's notifications, opened from the chat list's notifications row over the main screen
 * (R.id.container, tag and back-stack name "notification_hub_frag"). The toolbar's delete button
 * deletes them all.
 */
class NotificationHubFragment : Fragment(), NotificationInterface {
    lateinit var presenter: NotificationHubPresenter
    private var _binding: FragmentNotificationHubBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationHubBinding.inflate(inflater, container, false)
        presenter = NotificationHubPresenter(this, binding)
        presenter.init()
        with(binding.toolbar) {
            closeButton.visibility = View.VISIBLE
            toolbarTitle.visibility = View.VISIBLE
            photo.setImageResource(R.drawable.delete)
            photo.visibility = View.VISIBLE
            photo.setOnClickListener { presenter.onDeleteAllNotifications() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOpenNotification(id: Int) {
        presenter.onOpenNotification(id)
    }

    /** The notification opened from here has closed. */
    fun onCloseNotification() {
        presenter.onCloseNotification()
    }
}
