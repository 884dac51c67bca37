package club.ralrobex.fitness.ui_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.FragmentNotificationBinding
import club.ralrobex.fitness.model_presenter.NotificationPresenter

/**
 * One notification over the main screen (R.id.container), opened from the hub or from a push
 * message. Arguments: Id, mailingId, Title, Body, ImageUrl, date, isRead. The toolbar's delete
 * button deletes it.
 */
class NotificationFragment : Fragment() {
    lateinit var presenter: NotificationPresenter
    private var _binding: FragmentNotificationBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        presenter = NotificationPresenter(this, binding)
        presenter.init()
        with(binding.toolbar) {
            closeButton.visibility = View.VISIBLE
            toolbarTitle.visibility = View.VISIBLE
            photo.setImageResource(R.drawable.delete)
            photo.visibility = View.VISIBLE
            photo.setOnClickListener { presenter.onDeleteNotification() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
