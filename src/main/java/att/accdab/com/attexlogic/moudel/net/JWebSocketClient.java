/*
 * Wraps a Java-WebSocket client that uses the RFC 6455 protocol draft. It logs each connection
 * event and then passes it unchanged to one registered listener. Every callback reads the listener
 * field, so the listener must be set before the connection opens; if it is still null, the first
 * event throws.
 */
package att.accdab.com.attexlogic.moudel.net;

import att.accdab.com.attexlogic.moudel.util.Logger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    private static String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverURI) {
        super(serverURI, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Logger.debug(TAG, "onOpen()" + handshakedata.getHttpStatusMessage());
        // Forwarding happens after logging, so an event is already in the log even if the listener
        // throws.
        mListener.onOpen(handshakedata);
    }

    @Override
    public void onMessage(String message) {
        Logger.debug(TAG, "onMessage():" + message);
        mListener.onMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logger.debug(TAG, "onClose(),code:" + code + ",reason:" + reason);
        mListener.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        Logger.debug(TAG, "onError():" + ex.getMessage());
        mListener.onError(ex);
    }


    /**
     * Only one listener is held; a later call to the setter replaces the earlier one.
     */
    JWebSocketClientListener mListener;

    public void setJWebSocketClientListener(JWebSocketClientListener listener) {
        this.mListener = listener;
    }

    /**
     * WebSocket事件回调
     */
    public interface JWebSocketClientListener {
        void onOpen(ServerHandshake handshakedata);

        void onMessage(String message);

        void onClose(int code, String reason, boolean remote);

        void onError(Exception ex);
    }
}
