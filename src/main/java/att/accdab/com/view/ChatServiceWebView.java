package att.accdab.com.view;

/**
 * The customer-service chat page, shown like any other page.
 */
public class ChatServiceWebView extends MyWebView {
}
