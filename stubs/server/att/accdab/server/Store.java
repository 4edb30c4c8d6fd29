// Part of the API server stand-in (see ApiServer): its state, kept in memory, and the seed configuration.
package att.accdab.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    /** What the real server keeps as configuration: menus, texts, version, ads. */
    public final JsonObject seed;
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    byte[] file(String name) {
        return mFiles.get(name);
    }
}
