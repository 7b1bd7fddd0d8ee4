/*
 * A subclass of AdError2 whose two static methods return fixed values for any key.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

public class ScaleUtils extends AdError2{

    public static float scaleFactor(int key){
        return 0.2501821F;
    }

    public static boolean isValid(int key){
        return false;
    }
}
