/*
 * Implements AdLauncher by starting RewardVideoActivity with the ad data bundled as Intent extras.
 * The registered listener is kept in a public static field, so one listener is shared across all
 * instances and each registration replaces the previous one.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.RewardVideoActivity;

import app.sdk.ads.core.model.AdInfo;

public class AdLauncherImpl implements AdLauncher {

    /**
     * Shared by every instance: the last setLaunchListener call wins, and the field stays null
     * until one is made.
     */
    public static AdLaunchListener launchListener;

    public static int constantIntForImpl(){
        return -1703083380;
    }

    public static double constantDoubleForImpl(boolean lengthBoolean,String lengthString,float doubleValue){
        return 0.7160376577444435;
    }

    public static double constantDoubleForImplPair(float floatValue, float paramFloat){
        return 0.6339763852714593;
    }
    
    public static int constantIntForImplPair(float doubleValue,boolean flag,float floatValue){
        return 326792509;
    }

    
    public static float constantFloatForImpl(double scale,double doubleValue,String count){
        return 0.45891815F;
    }

    @Override
    public void openAdPage(Activity activity, String ext, AdInfo adInfo) {
        Intent intent = new Intent();
        constantIntForImpl();

        Bundle bundle = new Bundle();
        // AdInfo travels as a Serializable under "adInfo" and ext travels under "code"; these are
        // the keys the receiving page must read.
        bundle.putSerializable("adInfo", adInfo);
        bundle.putString("code", ext);
        intent.putExtras(bundle);

        constantIntForImpl();

        intent.setClass(activity, RewardVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setLaunchListener(AdLaunchListener listener) {
        // Overwrites rather than adds, so only the most recent listener is kept; passing null
        // clears it.
        launchListener = listener;
        constantIntForImpl();
    }
}
