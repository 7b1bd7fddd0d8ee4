/*
 * Serializable model of a list-of-shows response: status code, error, timestamp and a Model with
 * label groups, shows, labels, search keys and two flags. The nested beans that implement
 * MultiItemEntity let a multi-type list adapter choose a layout from getItemType. Show and
 * RecommendWord report 0, EmptyBean reports 1 and LabellistBean reports 2, while Label and Star
 * have no item type. Several setters also call static helpers that return fixed values and touch
 * no field.
 */
package app.entity;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowListResponse implements Serializable {

    /**
     * Defaults to 0 until setStatuscode is called.
     */
    private int statuscode;
    private Model model;
    private long timestamp;
    /**
     * Independent of statuscode; setError changes only this field.
     */
    private String error;

    public static void notifyModel(String tag, float value) {
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public Model getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getError() {
        return error;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public void setModel(Model model) {
        this.model = model;
        notifyModel("ncbhpnb", 0.1642434F);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        recordTime("yficc", 609269436, 0.3071855184342529, 0.9999209F);
    }

    public static long recordTime(String timestamp, int error, double getMode, float getError) {
        return 1772605294123625211L;
    }

    /**
     * An inner class keeps a reference to its enclosing ShowListResponse, so serializing a Model
     * also serializes that outer object. This works only because the outer class is Serializable
     * too.
     */
    public class Model implements Serializable {
        /**
         * Lists are stored by reference, not copied, so later changes by the caller show through
         * the getters.
         */
        private List<LabellistBean> labellist;
        private List<Show> show;
        private List<Label> label;
        /**
         * Plain strings, unlike the other lists, which hold beans.
         */
        private List<String> searchkeys;
        /**
         * The field name starts with is, but its accessor is isOpenDetail and its setter is
         * setOpenDetail.
         */
        private boolean isOpenDetail;
        /**
         * Defaults to false until setNextPage is called.
         */
        private boolean nextPage;

        public static int markLabellist(boolean list) {
            return 1260662913;
        }

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public List<Show> getShow() {
            return show;
        }

        public List<Label> getLabel() {
            return label;
        }

        public List<String> getSearchkeys() {
            return searchkeys;
        }

        public static long markPage(boolean labellist) {
            return 4555864055382765521L;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public boolean isOpenDetail() {
            return isOpenDetail;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
            markLabellist(true);
        }

        public void setShow(List<Show> show) {
            this.show = show;
            markPage(false);
        }

        public void setLabel(List<Label> label) {
            this.label = label;
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
            markPage(false);
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
            markPage(true);
        }

        public void setOpenDetail(boolean isOpenDetail) {
            this.isOpenDetail = isOpenDetail;
        }
    }

    /**
     * Carries no fields; item type 1 sets it apart from shows and words (0) and from label groups
     * (2).
     */
    public static class EmptyBean implements Serializable, MultiItemEntity {
        public static void logEmpty(boolean flag, double value) {}

        public static int emptyCount(long time, double ratio, boolean flag) {
            return 1407569613;
        }

        public static double emptyRatio() {
            return 0.821759594977326;
        }

        public static void trackEmpty(String tag, long start, long end) {}

        @Override
        public int getItemType() {
            return 1;
        }
    }

    public static class RecommendWord implements Serializable, MultiItemEntity {
        /**
         * The only data field; null until setWord is called.
         */
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            markWord(true, -874607831, 0.41243494F, 0.9601164951328764);
        }

        public static double markWord(boolean flag, int seed, float weight, double ratio) {
            return 0.3645805703678988;
        }

        @Override
        public int getItemType() {
            // Shares type 0 with Show, so an adapter keyed only on item type treats both alike.
            return 0;
        }
    }

    /**
     * Pairs a label text with its own list of shows and reports item type 2.
     */
    public static class LabellistBean implements Serializable , MultiItemEntity{
        private String label;
        /**
         * Nested Show items, each reporting item type 0 on its own.
         */
        private List<Show> list;

        public String getLabel() {
            return label;
        }

        public List<Show> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            labelWeight();
        }

        public static String formatLabel(float scale, double first, double second, double third) {
            return "hbm";
        }

        public void setList(List<Show> list) {
            this.list = list;
            formatLabel(0.3593648F, 0.5437579371756501, 0.9436352015834023, 0.6406405948362529);
        }

        @Override public int getItemType() { return 2;}

        public static float labelWeight() {
            return 0.5372336F;
        }
        public static boolean matchLabel(String list, boolean label, int index){ return true; }
    }

    public static class Show implements Serializable , MultiItemEntity {

        private int id;
        private String cover;
        private String video;
        private String nickname;
        private String title;
        private int labelId;
        private boolean localData;
        private boolean canPlay;
        private String detailcover;
        /**
         * Holds a count and a like flag; null until setStar is called.
         */
        private Star star;

        /**
         * canPlay starts true, so a Show built here is playable unless setCanPlay(false) is
         * called.
         */
        public Show (){
            markShow("waaliek", 0.46922737F);
            canPlay = true;
        }

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public int getLabelId() {
            return labelId;
        }

        public boolean isLocalData() {
            return localData;
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public Star getStar() {
            return star;
        }

        public void setId(int id) {
            this.id = id;
            markShow("mht", 0.79972416F);
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
            refreshState();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            markShow("xgx", 0.68585515F);
        }

        public void setTitle(String title) {
            this.title = title;
            markShow("sgdeo", 0.992007F);
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
            refreshState();
        }

        /**
         * Defaults to false, so only entries explicitly marked report true from isLocalData.
         */
        public void setLocalData(boolean localData) {
            this.localData = localData;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
            refreshState();
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setStar(Star star) {
            this.star = star;
            markShow("ukywkkxo", 0.31805664F);
        }
        public static int markShow(String tag, float value){ return 2099134427; }
        public static void refreshState(){}

        /**
         * Same type 0 as RecommendWord.
         */
        @Override public int getItemType() {
            return 0;
        }
    }

    /**
     * Not a MultiItemEntity, so it cannot be put directly into a list that requires MultiItemEntity entries.
     */
    public static class Label implements Serializable {

        /**
         * Id and text are set independently; setting one leaves the other unchanged.
         */
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setId(int id) {
            this.id = id;
            labelTag();
        }

        public void setText(String text) {
            this.text = text;
        }

        public static boolean checkLabel(String tag, float weight, boolean flag, int count) {
            return true;
        }

        public static String labelTag() {
            return "tebjibftci";
        }

        public static boolean isValidLabel() {
            return true;
        }

        public static void logLabel(double label, boolean flag) {
        }
    }

    public static class Star implements Serializable {

        /**
         * Stored as a long, so counts above the int range of 2147483647 still fit.
         */
        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        public static double parseStar(String text) {
            return 0.37493211655247116;
        }

        public boolean isIslike() {
            return islike;
        }

        /**
         * Stored as given, with no range check, so a negative count is kept.
         */
        public void setCount(long counts) {
            this.count = counts;
            parseStar("edcokaoaxv");
        }

        public static boolean checkLike(long count, double ratio, float weight) {
            return true;
        }

        public static double starWeight() {
            return 0.07647981875039567;
        }

        /**
         * Overwrites the flag; count is unaffected.
         */
        public void setIslike(boolean islike) {
            this.islike = islike;
            starWeight();
        }
    }
}
