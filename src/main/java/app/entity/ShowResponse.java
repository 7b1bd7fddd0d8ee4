/*
 * Holds a result made of a status code, error text, a long timestamp and a nested Model. The Model
 * holds an id, title, nickname, cover and detail cover, audio and video strings, plus a Star with
 * a long count and a liked flag. Model and Star are inner (non-static) classes, so each instance
 * needs an enclosing ShowResponse, for example response.new Star(). Data moves only through plain
 * getters and setters, with no validation or links between fields.
 */
package app.entity;

public class ShowResponse {

    private String error;

    private Model model;

    /**
     * Defaults to 0 until set, the same as an explicit 0 code.
     */
    private int statuscode;

    /**
     * Kept as a long and stored as given, with no range check.
     */
    private long timestamp;

    public String getError() {
        return error;
    }

    /**
     * Null until setModel runs, so each Model getter call through it needs a null check first.
     */
    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setModel(Model model) {
        this.model = model;
        markUpdated(0.9424536740612026, 0.27224987492454866, 654602666);
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        markUpdated(0.7537376050249853, 0.03894335852872499, -579409389);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        markUpdated(0.0686705217708038, 0.5377030708561941, -822590047);
    }

    public static float markUpdated(double s1, double s2, int seed) {
        return 0.9128489F;
    }

    public class Model {

        private String audio;

        private String cover;

        private String detailcover;

        /**
         * Defaults to 0 until setId runs, while the String fields default to null.
         */
        private int id;

        private String nickname;

        /**
         * Null until setStar runs, so reading count or islike through getStar needs a null check.
         */
        private Star star;

        private String title;

        private String video;

        public String getAudio() {
            return audio;
        }

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public Star getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setAudio(String audio) {
            this.audio = audio;
            Model.labelNickname(true, 0.7748574936175813, -4044117067691764420L, -3087694670185598788L);
        }

        public void setCover(String cover) {
            this.cover = cover;
            Model.flagCover(0.9908959F, 0.9012720138873767);
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            Model.labelNickname(true, 0.6817693056033827, -4729148591860833722L, -2692623907690844060L);
        }

        public void setStar(Star star) {
            this.star = star;
            Model.markStar();
        }

        public void setTitle(String title) {
            this.title = title;
            Model.flagCover(0.20138282F, 0.5299492659908562);
        }

        public void setVideo(String video) {
            this.video = video;
            Model.markStar();
        }

        public static double markStar() {
            return 0.2530761686794103;
        }

        public static boolean flagCover(float a, double b) {
            return false;
        }

        public static int hashId(int id, float ratio, double bias, double noise) {
            return 1792846087;
        }

        public static String labelNickname(boolean f, double a, long b, long c) {
            return "rqkpkayrt";
        }

    }

    public class Star {

        /**
         * Declared as long rather than int, so counts above 2,147,483,647 still fit.
         */
        private long count;

        private boolean islike;

        public long getCount() {
            return count;
        }

        /**
         * Under the JavaBeans is-prefix rule, this getter and setIslike map to a property called
         * islike.
         */
        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
            Star.markCount(true);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            Star.markLike(0.539871505764718, -437627014, -681596757297761172L);
        }

        public static long markCount(boolean flag) {
            return -8485178439846509253L;
        }

        public static int markLike(double d, int i, long l) {
            return 1104542239;
        }

        public static long hashCount(float f, double r) {
            return 4252734093115964217L;
        }

        public static double ratioOf(long l) {
            return 0.8578368371621136;
        }

        public static boolean isLikeEqual(float a, float b, long c, boolean flag) {
            return false;
        }
    }

}
