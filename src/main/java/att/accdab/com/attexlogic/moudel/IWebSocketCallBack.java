/*
 * Receives the socket events JWebSocketMoudel forwards; errors arrive only as the exception's
 * message text.
 */
package att.accdab.com.attexlogic.moudel;

import att.accdab.com.attexlogic.moudel.entity.WebSocketOpenEntity;

public interface IWebSocketCallBack {
    void onOpen(WebSocketOpenEntity webSocketOpenEntity);

    void onMessage(String message);

    void onClose(int code, String reason);

    void onError(String msg);
}
