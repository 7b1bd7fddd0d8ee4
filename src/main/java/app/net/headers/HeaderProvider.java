package app.net.headers;

import java.util.Map;

/**
 * A custom header provider, provide the request header
 * as key-value pairs.
 */
public interface HeaderProvider {

    /**
     * Get the request header
     *
     * @param path the request path
     *
     * @return the header as {@link String} and {@link String}.
     */
    Map<String, String> getHeaders(String path);
}
