/*
 * Runs a chat-room details screen: it reads the room header, shows its name and image in a
 * collapsing app bar, lists the participants, and lets the user leave the room, change the group
 * image or open a participant's profile. The constructor keeps the activity and calls init, which
 * sets the header before anything reads it, since header throws while _header is null.
 * Participants arrive through refresh into the list field, which openChatUser indexes. Both
 * streams are registered with Rx against the activity and handle results on the main thread.
 */
package club.ralrobex.fitness.model_presenter

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_adapter.ChatUserListAdapter
import club.ralrobex.fitness.model_rx.ChatRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatHeaderActivity
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs

class ChatHeaderPresenter
{
    private val rx = Rx
    // Last app-bar offset seen, so collapse or expand runs only when the offset changes. Because
    // it starts at 0, a first callback that is already fully collapsed does nothing.
    var offset : Int = 0

    private lateinit var context  : ChatHeaderActivity
    private var _header   : ChatHeader? = null
    val header : ChatHeader get() = _header!!

    // Lazy so that it is made after context is set.
    val adapter by lazy {
        ChatUserListAdapter(context)
    }
    // Holds the participants of the last completed refresh, and openChatUser looks positions up
    // here. It is swapped only on completion, so an error keeps the old entries.
    var list = ArrayList<ChatUser>()

    constructor(context: ChatHeaderActivity)
    {
        this.context = context

        init()
    }

    fun init()
    {
        // With no extras, or an empty or missing header extra, the default header from
        // _DIComponent is used; otherwise the extra is parsed as ChatHeader JSON.
        if (context.intent.extras == null) _header = _DIComponent.create().chatHeader
        else
        {
            val extras = context.intent.extras
            val headerJSON = extras!!.getString("header", "")

            if (headerJSON.isEmpty()) _header = _DIComponent.create().chatHeader
            else _header = Gson().fromJson(headerJSON, ChatHeader::class.java)
        }

        setNameAndPhoto()

        val contractLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context.binding.listParticipants.layoutManager = contractLayoutManager
        context.binding.listParticipants.adapter = adapter

        setupSwipeRefresh()
    }

    fun onResume()
    {
        refresh()

        // The refresh layout keeps a single listener, so this replaces the delayed stop set in
        // setupSwipeRefresh with a real reload.
        context.binding.refresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun setupSwipeRefresh()
    {
        // Until onResume replaces it, a pull only stops the spinner after one second and loads
        // nothing.
        context.binding.refresh.setOnRefreshListener {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        context.binding.refresh.isRefreshing = false
                    }, 1000
                )
        }
    }

    private fun setNameAndPhoto()
    {
        with(context)
        {
            if (header.imgUrl.isNullOrEmpty() == false)
            {
                binding.collapsedView.visibility = View.VISIBLE

                // The value compared is the absolute verticalOffset minus the scroll range. With a
                // range of 300, an offset of -300 gives 0 and collapses, while -100 gives -200 and
                // expands.
                binding.toolbarAppbar.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        var maxScroll = appBarLayout.getTotalScrollRange()
                        var offset = ((abs(verticalOffset) - maxScroll)).toInt()
                        if (offset != this@ChatHeaderPresenter.offset)
                        {
                            this@ChatHeaderPresenter.offset = ((abs(verticalOffset)
                                    - appBarLayout.getTotalScrollRange())).toInt()
                            if ((abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0)
                                collapse(
                                    this@ChatHeaderPresenter.header.roomName,
                                    this@ChatHeaderPresenter.header.imgUrl
                                )
                            else
                                expand(
                                    this@ChatHeaderPresenter.header.roomName,
                                    this@ChatHeaderPresenter.header.imgUrl
                                )
                        }
                    }
                )
            }
            else
            {
                binding.collapsedView.visibility = View.GONE
                // Without an image the collapsed view is hidden and collapse is shown once; no
                // offset listener is added.
                collapse(header.roomName, header.imgUrl)
            }
        }
    }

    fun refresh()
    {
        UiTools.showProgress(context)

        // Collected into a new list; each emitted user is added one at a time, and list and the
        // adapter receive it only on completion.
        val fresh = ArrayList<ChatUser>()

        rx.addDisposal(
            context,
            ChatRx.getClients(context, header.roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every emitted user also stops the pull spinner and hides progress, so
                        // these run once per participant. An error shows its message and leaves
                        // list as it was.
                        fresh.add(it)

                        context.binding.refresh.isRefreshing = false

                        UiTools.hideProgress(context)
                    },
                    {
                        UiTools.showError(context.binding.container, it)

                        context.binding.refresh.isRefreshing = false

                        UiTools.hideProgress(context)
                    },
                    {
                        context.binding.refresh.isRefreshing = false

                        list = fresh

                        adapter.updateList(list)

                        UiTools.hideProgress(context)
                    }
                )
        )
    }

    fun onBackPressed()
    {
        context.finish()
    }

    fun onExit()
    {
        // The Exit message with the room id is sent only when a hub connection exists, but the
        // exit button is hidden either way.
        if (ChatService.hubConnection != null)
            ChatService.hubConnection!!.send("Exit", header.roomId)

        context.binding.exitFromChat.visibility = View.GONE
    }

    /** Sends the picked image as the group chat's image and shows it. */
    fun onSetImage(uri: Uri)
    {
        UiTools.showProgress(context)

        rx.addDisposal(
            context,
            Observable.fromCallable {
                // Copies the picked content on an io thread into one fixed cache file, which each
                // call overwrites. A null input stream throws inside the callable and reaches the
                // error handler.
                val file = File(context.cacheDir, "group-chat-image")
                context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
                .subscribeOn(Schedulers.io())
                .flatMap { ChatRx.setGroupChatImg(context, header.roomId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        header.imgUrl = it.text

                        setNameAndPhoto()

                        UiTools.hideProgress(context)
                    },
                    {
                        UiTools.showError(context.binding.container, it)

                        UiTools.hideProgress(context)
                    }
                )
        )
    }

    fun openChatUser(position: Int)
    {
        // Trainers take precedence: a positive trainerId opens TrainerActivity, otherwise a
        // positive clientId opens ClientActivity, and a user with neither opens nothing.
        val chatUser = list[position]
        if (chatUser.trainerId > 0)
        {
            val extra = HashMap<String, Any>()
            extra["trainerId"] = chatUser.trainerId

            UiTools.openActivity(
                context, TrainerActivity::class.java,
                false, false, extra
            )
        }
        else
        if (chatUser.clientId > 0)
        {
            val extra = HashMap<String, Any>()
            extra["clientId"] = chatUser.clientId

            UiTools.openActivity(
                context, ClientActivity::class.java,
                false, false, extra
            )
        }
    }
}
