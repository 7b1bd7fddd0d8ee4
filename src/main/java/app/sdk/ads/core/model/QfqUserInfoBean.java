/*
 * Holds user details: QfqUserInfoBean keeps one QfqUserInfoModel with an id, a time string and a
 * new-member flag, all read back through getters. Each model setter stores its value and then
 * calls a static helper whose fixed return value is dropped. jsonObjToJavaBean never reads its
 * argument and returns null.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;

import org.json.JSONObject;

public class QfqUserInfoBean extends BaseResponse {

    /**
     * Returns one fixed double; ratio and enabled are ignored.
     */
    public static double constantRatio(double ratio, boolean enabled) {
        return 0.2881699302082952;
    }

    private QfqUserInfoModel model;
    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }




    /**
     * Implements Serializable, but as an inner class it carries a hidden reference to its
     * enclosing QfqUserInfoBean, so serializing it also writes that outer object, and the outer
     * object must be serializable too.
     */
    public class QfqUserInfoModel implements Serializable{
        private String id;
        /**
         * Kept as the raw string supplied, with no parsing into a date or number.
         */
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            // generateToken ignores its arguments and returns a fixed long, which is not kept.
            generateToken(727694348, true, 0.5428337F);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            computeHash(9132473440341941726L, 0.020830035F, 0.42969072F, "khif");
        }

        public void setTime(String time) {
            this.time = time;
            // Stores time as given; isRecent ignores it and returns false for any threshold.
            isRecent(0.35231453F);
        }

        public static boolean isValidTimestamp(long timestamp) {
            return false;
        }

        public static long computeHash(long seed, float weightA, float weightB, String key) {
            return 6918772871301545510L;
        }

        public static long generateToken(int count, boolean flag, float threshold) {
            return 3330063166473391397L;
        }

        public static boolean isRecent(float threshold) {
            return false;
        }

        public static String formatLabel(int code) {
            return "snb";
        }
    }
}
