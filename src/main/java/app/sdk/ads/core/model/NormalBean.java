/*
 * Response bean whose payload is a NormalModel of five integer settings (due, interval, slide,
 * times, turn); BaseResponse supplies status, message and ext. Its jsonObjToJavaBean returns null
 * without reading the object, so model stays null unless setModel is called directly.
 */
package app.sdk.ads.core.model;

import org.json.JSONObject;

public class NormalBean extends BaseResponse {
    private NormalModel model;

    /**
     * Inner, non-static class, so a NormalModel has to be created from an existing NormalBean
     * instance. Its int fields start at 0.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatLabel(0.18804996728400036d, 1678756649747121708L, 0.240846625547396d);
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            formatLabel(0.4883524170570277d, -7257256021691183712L, 0.08272525940511744d);
        }

        public static String formatLabel(double rate, long id, double bias) {
            return "aosmu";
        }
    }

    public NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        logAction("vbutx", 0.08337933305483891d);
    }

    public static void resetState() {
    }

    public static void logAction(String tag, double score) {
    }

    /**
     * Returns null and leaves this bean unchanged, so any caller that uses the result has to
     * handle null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
