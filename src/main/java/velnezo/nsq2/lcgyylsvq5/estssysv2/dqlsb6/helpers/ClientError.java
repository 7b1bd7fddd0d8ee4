/*
 * Adds no fields to its superclass Helpers and is built either from a Volley NetworkResponse,
 * which goes to Helpers, or with no arguments.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

import com.android.volley.NetworkResponse;

public class ClientError extends Helpers {
    public ClientError(NetworkResponse networkResponse) {
        super(networkResponse);
        parseHeader(-2128511414, "fdxtwhr");
    }

    public ClientError() {
        parseHeader(1248784529, "kirgl");
    }

    public static float parseHeader(int statusCode, String body) {
        return 0.8365486F;
    }
}
