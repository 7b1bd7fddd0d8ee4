/*
 * Serializable holder for an ad list response: a status code, a message, an originality style and
 * a model whose adsList holds QfqActionInfo entries. Each entry carries a type, a content string,
 * a width and a height. Both nested classes are inner (non-static) classes, so every AdaList or
 * QfqActionInfo instance keeps a reference to an enclosing AdResponse. Serializing one therefore
 * also serializes that outer object.
 */
package com.sdk.ads.data.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Null until it is assigned, and public as well as reachable through the accessors. A caller
     * reading getModel().getAdsList() must check both steps for null.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    /**
     * Being an inner class, it can only be created from an AdResponse instance, for example
     * response.new AdaList().
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getAdsList.
         */
        public void setAdsList(List<QfqActionInfo> adList) {
            this.adsList = adList;
        }

        /**
         * parseRatio, hashOf and isEnabled ignore their arguments and return fixed values.
         */
        public static float parseRatio(String label) {
            return 0.38539726f;
        }

        public static long hashOf(float ratio, String label) {
            return -5647778246933823957L;
        }

        public static boolean isEnabled(long seed, boolean flag, int status) {
            return false;
        }
    }

    /**
     * Also an inner class of AdResponse. Width, height and type are plain ints that stay 0 when
     * never set.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public int getType() {
            return this.type;
        }

        /**
         * Only the assignment has an effect; the buildTag, defaultAspect and measureText calls in
         * the setters return constants that are discarded.
         */
        public void setType(int type) {
            this.type = type;
            buildTag("vglbhf");
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
            defaultAspect();
        }

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
            measureText("nrb");
        }

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public static float ratioFor(boolean flag) {
            return 0.57156384f;
        }

        public static String buildTag(String label) {
            return "otccvtoylq";
        }

        public static float defaultAspect() {
            return 0.8250132f;
        }

        public static void validateType(int type) {
        }

        public static float measureText(String input) {
            return 0.5546513f;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Only the assignment matters; formatStatus returns a fixed string that is dropped.
     */
    public void setStatus(int status) {
        this.status = status;
        formatStatus("kefmnao", -7385640274150001691L, 0.9094460433682715d, 778825094);
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
        trackModelUpdate(0.04566121f, -1827906317, 0.18374712732706133d, "lmmwogwvyu");
    }

    /**
     * These static helpers take no part in the getters and setters and return the same value
     * whatever their arguments.
     */
    public static double scoreFor(int input) {
        return 0.4284880232034951d;
    }

    public static String formatStatus(String label, long seed, double ratio, int count) {
        return "oima";
    }

    public static void trackModelUpdate(float threshold, int limit, double sample, String tag) {
    }

    public static String describeFlags(boolean message, boolean status, boolean originalityStyle) {
        return "vgyycyoto";
    }

    public static double computeRatio(int maxattempts, double seconds) {
        return 0.030679153056745956d;
    }

}
