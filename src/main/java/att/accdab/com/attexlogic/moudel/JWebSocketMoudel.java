/*
 * Wraps one JWebSocketClient for the app's socket endpoint and forwards its events to an
 * IWebSocketCallBack. Set the callback, then call createWebSocket, then webSocketConnection.
 * closeConnect releases the client so the sequence can start again, and reconnectWs retries on a
 * background thread.
 */
package att.accdab.com.attexlogic.moudel;

import att.accdab.com.logic.net.ServerSetting;
import att.accdab.com.attexlogic.moudel.entity.WebSocketOpenEntity;
import att.accdab.com.attexlogic.moudel.net.JWebSocketClient;
import att.accdab.com.attexlogic.moudel.util.Logger;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketMoudel {

    private static String TAG = "JWebSocket";

    /**
     * Null until createWebSocket runs and again after closeConnect.
     */
    private JWebSocketClient client;
    private IWebSocketCallBack mCallBack;

    public void setIWebSocketCallBack(IWebSocketCallBack callback) {
        mCallBack = callback;
    }

    /**
     * Does nothing while a client exists and does not connect. The callback must already be set,
     * since the event handlers call it without a null check.
     */
    public void createWebSocket() {
        if (client != null) return;
        URI uri = URI.create(ServerSetting.url("wss://ws.service.example"));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Logger.debug(TAG, "onMessage:" + message);
                mCallBack.onMessage(message);
            }
        };
        setJWebSocketClientListener();
    }


    /**
     * If createWebSocket has not run, the NullPointerException from the null client is caught and
     * printed like any connect failure.
     */
    public void webSocketConnection() {
        try {
            client.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages are dropped without notice when there is no client or it is not open, and send
     * errors are ignored.
     */
    public void sendMessage(String msg) {
        if (client != null && client.isOpen()) {
            Logger.debug(TAG, "发送消息:" + msg);
            try {
                client.send(msg);
            } catch (Exception e) {

            }
        }
    }

    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so that even a close that throws lets createWebSocket build a new
            // client.
            client = null;
        }
    }

    public void setJWebSocketClientListener() {
        client.setJWebSocketClientListener(new JWebSocketClient.JWebSocketClientListener() {
            @Override
            public void onOpen(ServerHandshake handshakeData) {
                WebSocketOpenEntity webSocketOpenEntity;
                // The status is only logged; the entity handed on is newly constructed with
                // nothing set here.
                short state = handshakeData.getHttpStatus();
                String res = handshakeData.getHttpStatusMessage();
                Logger.debug(TAG, "连接打开:" + state);
                webSocketOpenEntity = new WebSocketOpenEntity();
                mCallBack.onOpen(webSocketOpenEntity);
            }

            @Override
            public void onMessage(String message) {
                Logger.debug(TAG, "onMessage2:" + message);
                mCallBack.onMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                mCallBack.onClose(code, reason);
            }

            @Override
            public void onError(Exception e) {
                mCallBack.onError(e.getMessage());
            }
        });
    }

    public boolean checkWebSocketIsNull() {
        return client == null;
    }

    public boolean checkWebSocketIsConection() {
        // Throws NullPointerException when no client exists, so check checkWebSocketIsNull first.
        return !client.isClosed();
    }

    //重连
    public void reconnectWs() {
        new Thread() {
            @Override
            public void run() {
                // The field is copied to a local so a closeConnect on another thread cannot null
                // it between check and call; reconnectBlocking blocks, hence the separate thread.
                JWebSocketClient current = client;
                if (current == null) return;
                try {
                    current.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
