/*
 * Builds a Socket.IO client socket for the chat URL held in UserData and hands it out through
 * getSocket.
 */
package com.webapp.homelady;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class ChatApplication {
    private final Socket mSocket;

    public ChatApplication() {
        // Each instance gets its own manager (forceNew) and retries up to 100000 times, waiting 2
        // s at first and at most 5 s between tries, with a 60 s connect timeout.
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.reconnectionDelay = 2000L;
        options.reconnectionDelayMax = 5000L;
        options.timeout = 60000L;
        options.reconnectionAttempts = 100000;
        {
            try {
                mSocket = IO.socket(UserData.INSTANCE.getChatUrl(), options);
            } catch (URISyntaxException e) {
                // A malformed chat URL makes the constructor itself throw, unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    public Socket getSocket() {
        return mSocket;
    }
}
