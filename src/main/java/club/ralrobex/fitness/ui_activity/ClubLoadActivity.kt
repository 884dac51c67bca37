package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityClubLoadBinding
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.model_presenter.ClubLoadPresenter
import club.ralrobex.fitness.model_rx.Rx

/** A club's load (extra clubId): who is inside by sex, against the capacity, and the clients there now. */
class ClubLoadActivity : BaseActivity(), ClientInterface {
    val presenter by lazy { ClubLoadPresenter(this) }
    val binding by lazy { ActivityClubLoadBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onGetClient(position: Int) {
        presenter.onGetClient(position)
    }
}
