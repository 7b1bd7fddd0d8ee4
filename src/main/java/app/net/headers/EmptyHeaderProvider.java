package app.net.headers;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom header provider, just return an empty map
 */
public class EmptyHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders(String path) {
        // A new map on each call, so callers can add headers without sharing state.
        return new HashMap<>();
    }
}
