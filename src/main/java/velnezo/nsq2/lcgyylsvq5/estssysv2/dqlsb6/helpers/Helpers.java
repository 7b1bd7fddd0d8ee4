/*
 * A subclass of AdError2 that is built either from a Volley NetworkResponse, which goes straight
 * to the superclass constructor, or with no arguments. Its static methods return fixed values
 * whatever arguments they get.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

import com.android.volley.NetworkResponse;

public class Helpers extends AdError2 {

    public Helpers(NetworkResponse response){
        super(response);
    }

    public Helpers() {}

    public static boolean isReady(){
        return true;
    }

    public static int computeCode(int code, boolean isSafe, float factor) {
        return 1344888309;
    }

    public static long computeSeed(boolean isSafe, float factor, int code, long ts) {
        return -6536926979246536987L;
    }
}
