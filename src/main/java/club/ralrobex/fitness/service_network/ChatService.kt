/*
 * Keeps one SignalR hub connection for chat and routes screen calls through it. start and join
 * build a fresh connection, register the "Receive" handler, and then call hub methods once the
 * connection has started. send and read first start the current connection only when it exists but
 * is not connected; otherwise they send straight away. The connection and the listener are shared
 * fields, so setReceiver must come after connect and before startAction.
 */
package club.ralrobex.fitness.service_network

import androidx.coordinatorlayout.widget.CoordinatorLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.model_listener.MessagesInterface
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action

/**
 * One shared hub connection for the whole app; start() and join() replace it through connect()
 * each time they run, and connect() stops the one it replaces.
 */
object ChatService {
    const val CHAT_HUB = "/chathub"

    /**
     * Null until connect() runs, and set back to null only after a stop completes successfully.
     */
    var hubConnection: HubConnection? = null
    /**
     * Read inside the Receive handler each time a message arrives, so replacing it redirects
     * messages without registering the handler again.
     */
    var listener: MessagesInterface? = null

    fun connect() {
        hubConnection?.stop()
        // Single.defer reads TokenRx.directToken each time the client asks for a token, so a token
        // refreshed after build() is still used.
        hubConnection = HubConnectionBuilder.create((App.serverUrl ?: "https://api.gym-service.example") + CHAT_HUB)
            .withAccessTokenProvider(Single.defer {
                Single.just(TokenRx.directToken.accessToken!!)
            }).build()
    }

    fun start(errorContainer: CoordinatorLayout?, receiveListener: MessagesInterface?) {
        connect()
        setReceiver(receiveListener)
        startAction(errorContainer,
            Action {
                hubConnection!!.invoke(String::class.java, "Enter")
            })
    }

    fun join(errorContainer: CoordinatorLayout?, receiveListener: MessagesInterface?) {
        connect()
        setReceiver(receiveListener)
        startAction(errorContainer,
            Action {
                hubConnection!!.invoke(String::class.java, "Enter")
                hubConnection!!.invoke(String::class.java, "Join")
            })
    }

    fun stop(errorContainer: CoordinatorLayout?) {
        val connectionState = hubConnection?.connectionState
        // Stops only a connection that exists and is not already DISCONNECTED; if the stop fails,
        // the field keeps the old connection.
        if (connectionState != null && connectionState != HubConnectionState.DISCONNECTED) {
            Rx.addDisposal(
                this::class.java.name, hubConnection!!.stop()
                    .subscribe(
                        { hubConnection = null },
                        { error -> UiTools.showError(errorContainer, error) })
            )
        }
    }

    fun receive(errorContainer: CoordinatorLayout?, receiveListener: MessagesInterface?) {
        val connectionState = hubConnection?.connectionState
        // Nothing happens when there is no connection; an existing connection that is not
        // CONNECTED is replaced through start(), which builds a new one.
        if (connectionState != null && connectionState != HubConnectionState.CONNECTED) {
            start(errorContainer, receiveListener)
        }
    }

    fun send(errorContainer: CoordinatorLayout?,
             receiveListener: MessagesInterface? = null,
             message: String?,
             roomId: Int) {
        val connectionState = hubConnection?.connectionState
        // Unlike receive(), this starts the current connection object rather than building a new
        // one, and the message goes out only after the start succeeds.
        if (connectionState != null && connectionState != HubConnectionState.CONNECTED) {
            listener = receiveListener
            startAction(errorContainer,
                Action {
                    sendMessage(message, roomId)
                })
        }
        else {
            sendMessage(message, roomId)
        }
    }

    fun read(errorContainer: CoordinatorLayout?,
             receiveListener: MessagesInterface? = null,
             readArray: ArrayList<Int>) {
        val connectionState = hubConnection?.connectionState
        if (connectionState != null && connectionState != HubConnectionState.CONNECTED) {
            startAction(errorContainer,
                Action {
                    markAsRead(readArray)
                })
        }
        else {
            markAsRead(readArray)
        }
    }

    fun sendMessage(message: String?, roomId: Int) {
        // The room id goes out as a string, so 7 becomes "7".
        hubConnection!!.send("Send", message, roomId.toString())
    }

    fun markAsRead(readArray: ArrayList<Int>?) {
        if (readArray != null && hubConnection != null) {
            hubConnection!!.send("MarkAsRead", readArray)
        }
    }

    fun setReceiver(receiveListener: MessagesInterface?) {
        listener = receiveListener
        // Requires connect() to have run. Each incoming room id string is parsed with toInt(), so
        // "12" reaches the listener as 12.
        hubConnection!!.on(
            "Receive",
            { message: ChatMessage?, client: ChatUser?, roomId: String ->
                listener!!.apply {
                    onReceiveMessage(message!!, client!!, roomId.toInt())
                }
            },
            ChatMessage::class.java,
            ChatUser::class.java,
            String::class.java
        )
    }

    fun startAction(errorContainer: CoordinatorLayout?, action: Action?) {
        Rx.addDisposal(this::class.java.name, hubConnection!!.start()
            .subscribe(
                action!!
            ) { error: Throwable ->
                if (error.message?.contains("403") != true) {
                    UiTools.showError(errorContainer, error)
                }
                else
                {
                    UiTools.showText(errorContainer, ResourceTools.getString(R.string.social_chats_not_available))
                }
            })
    }
}
