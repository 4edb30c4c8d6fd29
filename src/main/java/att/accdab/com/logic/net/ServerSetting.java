package att.accdab.com.logic.net;

import java.net.URI;

/**
 * The one server setting: the system property att.server (say http://127.0.0.1:8080) replaces the scheme and
 * host of every server address the app names, keeping each address's path. A ws/wss address takes ws or wss to
 * match. Unset, the given addresses stay.
 */
public class ServerSetting {

    public static final String PROPERTY = "att.server";

    public static String url(String given) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return given;
        }
        URI target = URI.create(server.trim());
        URI original = URI.create(given);
        String scheme = target.getScheme();
        if (original.getScheme().startsWith("ws")) {
            scheme = "https".equals(scheme) ? "wss" : "ws";
        }
        String rest = given.substring(given.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        return scheme + "://" + target.getRawAuthority() + (slash < 0 ? "" : rest.substring(slash));
    }
}
