/*
 * Wraps a single boolean match result. MatchBean holds a MatchModel through getModel and setModel,
 * and MatchModel holds isMatch. Each static helper returns a fixed value whatever its arguments.
 */
package app.sdk.ads.core.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {

    public static boolean isValidMatchName(String name) {
        return true;
    }

    public static boolean isEnabledFlag(int flag) {
        return false;
    }

    public static boolean refreshMatchState() {
        return true;
    }

    /**
     * Returns one fixed long; name, timestamp and weight are never read.
     */
    public static long computeMatchScore(String name, long timestamp, float weight) {
        return 4306820383908441296L;
    }

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    /**
     * Stores the model, then calls refreshMatchState, whose constant true result is dropped.
     */
    public void setModel(MatchModel model) {
        this.model = model;
        refreshMatchState();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so an instance needs an enclosing MatchBean; isMatch is false until setMatch is
     * called.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static int defaultPriority() {
            return -845546563;
        }

        public static void applyFlags(boolean enabled, double ratio, float weight) {}

    }
}
