/*
 * Plain data holder with public fields and no logic: the popup values at the top, with Setter and
 * Downloader nesting the reward-setting fields beneath it.
 */
package welcome;

/**
 * The model of the charge/welcome answer: the popup's title, image and reward count, and the
 * multiple-reward setting with the video ad code that doubles it.
 */
public class WelcomeModel {

    public String title;
    public String imageUrl;
    public int rewardCount;
    public Setter setter;

    public static class Setter {
        public int multipleCount;
        public String code;
        public Downloader downloader;
    }

    public static class Downloader {
        public String code;
    }
}
