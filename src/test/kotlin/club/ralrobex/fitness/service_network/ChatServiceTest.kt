/*
 * Checks that when ChatService joins while a hub connection is already open, the earlier
 * connection is stopped, so a message sent to group 1 reaches the listener only once. The test
 * works on the shared ChatService.hubConnection field. It starts a connection and waits for
 * CONNECTED, then joins and waits for the first connection to reach DISCONNECTED. Then it sends,
 * and collects what the listener hears into a synchronized list, because the listener may be
 * called off the test thread.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.model_listener.MessagesInterface

import com.microsoft.signalr.HubConnectionState

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

import java.util.Collections

class ChatServiceTest : StandInTest() {

    @After
    fun stopTheHubConnection() {
        // Stops whatever connection the test left in the shared field so the next test starts
        // without a live hub; the ?. calls skip this when no connection was made.
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    @Test
    fun aNewConnectionStopsTheOneItReplaces() {
        signIn("anna")
        val received = Collections.synchronizedList(ArrayList<String>())
        val listener = object : MessagesInterface {
            override fun onReceiveMessage(message: ChatMessage, sender: ChatUser, groupId: Int) {
                received.add("$groupId ${sender.name}: ${message.message}")
            }
        }
        // start and join get the same listener, so a second delivery through the old connection
        // would show up as a second entry in received.
        ChatService.start(null, listener)
        val first = ChatService.hubConnection!!
        waitFor { first.connectionState == HubConnectionState.CONNECTED }

        ChatService.join(null, listener)
        val second = ChatService.hubConnection!!
        waitFor { second.connectionState == HubConnectionState.CONNECTED }
        waitFor { first.connectionState == HubConnectionState.DISCONNECTED }
        // answered once the hub has the connection in its rooms (as join's own Enter does)
        second.invoke(String::class.java, "Enter").blockingGet()
        ChatService.send(null, listener, "Hello", 1)
        waitFor { received.isNotEmpty() }
        // once: the stopped connection does not hand it over again
        Thread.sleep(300)
        // Each entry is built as group id, sender name and message text; the sender is the
        // signed-in anna, named Anna Petrova in the server's data.
        assertEquals(listOf("1 Anna Petrova: Hello"), received)
    }
}
