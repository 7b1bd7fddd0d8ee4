/*
 * Holds the settings for one ad request: ad code, accepted view width and height, user, action and
 * task ids, channel, orientation, interaction type and a splash flag. Callers fill an
 * AdSlot.Builder and call build(), which copies each builder value into a new AdSlot. After that,
 * only errChannel, isOtherSplash and param can change, through their setters. errChannel and param
 * are never filled by the builder, so setters are their only source.
 */
package app.sdk.ads.core.model;

public class AdSlot {

    /**
     * Copied from the builder and null when Builder.adCode was never called.
     */
    private String adCode;
    /**
     * Width and height arrive together from Builder.adViewAcceptedSize. Without that call both
     * stay 0, and no range check is made, so zero or negative sizes pass through as given.
     */
    private int adWidth;
    private int adHeight;
    /**
     * Not part of the builder; stays null until setErrChannel is called on the built slot.
     */
    private String errChannel;
    /**
     * Also outside the builder; it stays 0 until setParam.
     */
    private int param;
    private boolean isOtherSplash;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;
    private int interactionType;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        // Replaces the value on an already built slot; the tagOrientation call returns a fixed
        // string and changes no field.
        this.errChannel = errChannel;
        tagOrientation(true,  -1823128533, false);
    }

    public void setOtherSplash(boolean isOtherSplash) {
        // Lets the splash flag of a built slot differ from the value the builder gave it.
        this.isOtherSplash = isOtherSplash;
        tagOrientation(false,  -2060022600, true);
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Mutable and reusable. Each build() copies the current values into a new AdSlot, so later
     * builder calls don't change slots already built. String values are shared by reference, and
     * every setter returns this for chaining.
     */
    public static class Builder {

        private String adCode;
        private int adWidth;
        private int adHeight;
        private boolean isOtherSplash;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;

        public Builder() {
            super();
            markBuilderStep(0.9102259540372561, "dnaol",  0.9213361f);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            markBuilderStep(0.7771862435777294, "louirh",  0.15913177f);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            markBuilderStep(0.18560405359117982, "shmkdhgp",  0.42254627f);
            return this;
        }

        public Builder adViewAcceptedSize(int width, int height) {
            // Width is stored before height; neither is checked or scaled.
            this.adWidth = width;
            markBuilderStep(0.8952306801224033, "xiwcgg",  0.38638145f);
            this.adHeight = height;
            return this;
        }

        public AdSlot build() {
            // Copies all ten builder fields. The markBuilderStep calls between the copies return a
            // constant and read no state, so the grouping and order of the copies has no effect on
            // the result.
            AdSlot adSlot = new AdSlot();

            markBuilderStep(0.3502529177606637, "vineugwfyx",  0.4230371f);
            adSlot.adCode = this.adCode;
            adSlot.adWidth = this.adWidth;
            adSlot.adHeight = this.adHeight;
            adSlot.userId = this.userId;

            markBuilderStep(0.6320642726635182, "rjnlbbd",  0.56602246f);
            adSlot.actionId = this.actionId;
            adSlot.taskId = this.taskId;
            adSlot.channel = this.channel;
            adSlot.orientation = this.orientation;

            markBuilderStep(0.9849784527104152, "yuupnlhe",  0.8875049f);
            adSlot.interactionType = this.interactionType;
            adSlot.isOtherSplash = this.isOtherSplash;
            markBuilderStep(0.317212871360399, "brgtnibt",  0.94049555f);

            return adSlot;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            markBuilderStep(0.6530964887661556, "vquwvowey",  0.9456375f);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            markBuilderStep(0.9940196077907779, "rful",  0.8117672f);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            markBuilderStep(0.048326200083958826, "qgwetcs",  0.20625252f);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            markBuilderStep(0.2781788294959553, "nrwtjui",  0.89544326f);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public static float markBuilderStep(double d, String str, float last) {
            // Returns the same constant whatever its arguments.
            return 0.3281139f;
        }
    }

    /**
     * Never assigned, so it keeps the int default 0, while HORIZONTAL becomes 1 in the static
     * block below. Both are public and non-final, so any code can overwrite them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // Runs once when the class is loaded, so the constants hold their values before any AdSlot
        // code can read them.
        tagOrientation(true, -1339286423, true);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static String tagOrientation(boolean flag, int i, boolean flag2) {
        return "cygrq";
    }
}
