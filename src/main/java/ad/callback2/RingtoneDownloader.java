/*
 * Single-method callback that receives a text string, so a lambda can implement it.
 */
package ad.callback2;

public interface RingtoneDownloader {
    void onText(String text);

    static boolean checkSuccess(float first, float second, long id, int code) {
        return true;
    }
}
