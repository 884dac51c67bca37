/*
 * Trainer profile screen. The activity holds the view binding and the header state, and passes
 * lifecycle events and the list, service and friendship callbacks to a lazily built
 * TrainerPresenter. Callbacks this screen never triggers are left empty. collapse and expand are
 * public and are not called inside this class; they switch the header between a compact toolbar
 * with a small round avatar and a full title with a large image.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ActivityTrainerBinding
import club.ralrobex.fitness.model_listener.FriendshipInterface
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_listener.TrainerBlockInterface
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.model_presenter.TrainerPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.UiTools

class TrainerActivity :
    BaseActivity(),
    TrainingListInterface,
    TrainerServiceInterface,
    TrainerBlockInterface,
    SocialInterface,
    FriendshipInterface {

    /**
     * Built on first access; inside this class that is the init call in onStart, after onCreate
     * has set the content view.
     */
    val presenter by lazy { TrainerPresenter(this) }
    /**
     * Inflated once, in onCreate, and every later binding reference reuses those same views.
     */
    val binding by lazy { ActivityTrainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            // The close button reuses onBackPressed, which this class does not override, so
            // closing behaves like a normal back press.
            setupCloseButton(View.OnClickListener {
                onBackPressed()
            })
        }
    }

    /**
     * Runs each time the activity becomes visible again, so presenter.init repeats after a return
     * from the background, not just once.
     */
    override fun onStart() {
        super.onStart()
        // инициализируем презентер
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onAddService() {
        // добавить абонемент при клике на кнопку в списке
        // на данном экране не нужно
    }

    override fun onGetService(trainerService: TrainerService) {
        // добавить абонемент при клике на кнопку
        presenter.onGetService(trainerService)
    }

    /**
     * The id is passed through unchanged.
     */
    override fun onBuyServiceBlock(serviceToTrainerId: Int) {
        // добавить абонемент при клике на его списке
        presenter.onBuyServiceBlock(serviceToTrainerId)
    }

    /**
     * Only the position is passed on and the four flags are ignored.
     */
    override fun onGetTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) {
        // запланировать тренировку с тренером
        presenter.onGetTraining(position)
    }

    override fun onAcceptTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) {
        // в принятии тренировки данный класс не задействован
    }

    override fun onDeclineTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) {
        // в отклонении тренировки данный класс не задействован
    }

    override fun onGetSocial(position: Int) {
        // в этом классе не используется
    }

    /**
     * The row position is dropped because the presenter's friendship calls take no argument; the
     * same holds for the five handlers below.
     */
    override fun onAddFriendship(position: Int) {
        presenter.onAddFriendship()
    }

    override fun onRemoveFriendship(position: Int) {
        presenter.onRemoveFriendship()
    }

    override fun onWithdrawFriendship(position: Int) {
        presenter.onWithdrawFriendship()
    }

    override fun onAcceptFriendship(position: Int) {
        presenter.onAcceptFriendship()
    }

    override fun onDeclineFriendship(position: Int) {
        presenter.onDeclineFriendship()
    }

    override fun onReAddFriendship(position: Int) {
        presenter.onReAddFriendship()
    }

    /**
     * The client and trainer arguments are dropped; the presenter is only told that a change
     * happened.
     */
    override fun onRemovedFriendship(client: Client?, trainer: Trainer?) {
        // отслеживаем проходящие изменения в списке друзей
        presenter.onRemovedFriendship()
    }

    override fun onDeclinedFriendship(client: Client?, trainer: Trainer?) {
        // отслеживаем проходящие изменения в списке друзей
        presenter.onDeclinedFriendship()
    }

    /**
     * The row's details layout is handed over as is, with the new expanded state.
     */
    override fun onExpandList(position: Int, isExpanded: Boolean, details: LinearLayout) {
        presenter.onExpandList(position, isExpanded, details)
    }

    /**
     * Turns the shared toolbar into a close-only header: avatar and logo hidden, title and close
     * button shown, with the listener attached before the button becomes visible.
     */
    fun setupCloseButton(listener: View.OnClickListener) =
        with (binding.toolbar) {
            // прячем аватар
            avatar.visibility = View.GONE
            // прячем логотип
            logo.visibility = View.GONE
            // устанавливаем обработчик кнопки закрытия
            closeButton.setOnClickListener(listener)
            // отображаем кнопку закрытия окна
            closeButton.visibility = View.VISIBLE
            // отображаем заголовок
            toolbarTitle.visibility = View.VISIBLE
        }

    /**
     * Compact header: the name moves into the toolbar title, the large title block is hidden and
     * the photo is drawn into the small round avatar instead.
     */
    fun collapse(name: String?, photo: String?) = with(binding) {
        toolbar.toolbarTitle.text = name
        titleLine.visibility = View.GONE
        GraphicsTools.setAvatarCircle(photo, toolbar.leftAvatar) // отображаем тренера в маленьком окне
        toolbar.leftAvatar.visibility = View.VISIBLE
    }

    fun expand(title: String?, photo: String?) = with(binding) {
        toolbar.toolbarTitle.setText(R.string.trainer_title)
        // Inside with(binding) this is the binding, so this.title is the header text view, not the
        // activity's own title.
        this.title.text = title
        titleLine.visibility = View.VISIBLE
        toolbar.leftAvatar.visibility = View.GONE
        GraphicsTools.setImage(photo, imageTitle) // отображаем тренера в большом окне
        // Each expand call replaces the previous listener, so the photo viewer always gets the
        // latest photo and title.
        imageTitle.setOnClickListener {
            // An empty photo string is sent as null, so the viewer receives either a real value or
            // null.
            UiTools.openActivity(
                this@TrainerActivity,
                PhotoActivity::class.java,
                false,
                false,
                hashMapOf(
                    "photo" to if (photo.isNullOrEmpty()) null else photo,
                    "title" to title
                )
            )
        }
    }

}
