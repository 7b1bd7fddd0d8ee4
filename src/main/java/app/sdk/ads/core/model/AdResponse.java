/*
 * Holds an ad response: a status, a message, a QTime value and a list of QfqAdInfo items with
 * title, content, banner, url, width, height and type fields. Each field is a private value with a
 * matching getter and setter; the helpers that the setters call return constants, which are
 * discarded. Only the nested QfqAdInfo implements Serializable, so single items can be serialized
 * that way but AdResponse itself cannot.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;
    /**
     * Null until setModel runs, so callers that iterate getModel() must check for null first.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    /**
     * status and QTime stay zero until their setters run, so a zero value can't be told apart from
     * an unset one.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String str) {
        message = str;
        buildMessageKey(2415473466865847910L, -747466083248336823L, 0.3352611f);
    }

    public void setModel(List<QfqAdInfo> list) {
        model = list;
        buildMessageKey(-9090743101239035350L, 9121024044998406199L, 0.9749037f);
    }

    public void setQTime(int i) {
        QTime = i;
        buildMessageKey(-8475416608383989345L, -9136613365429004492L, 0.9163594f);
    }

    public void setStatus(int i) {
        status = i;
        computeStatusCode(true, 0.009295762f, 0.055858436037040105, -911226460);
    }

    /**
     * Serializable static nested class; it holds no reference to an enclosing AdResponse.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        /**
         * Stored exactly as given; nothing here checks width, height or type against any range or
         * value set.
         */
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String str) {
            banner = str;
            markLinkChanged(4930527219618564467L);
        }

        public void setContent(String str) {
            content = str;
            isFieldLocked(-93592825607817818L);
        }

        public void setHeight(int i) {
            height = i;
            isFieldLocked(4006288442511629028L);
        }

        public void setTitle(String str) {
            title = str;
        }

        public void setType(int i) {
            type = i;
        }

        public void setUrl(String str) {
            url = str;
            markLinkChanged(-491069469766678879L);
        }

        public void setWidth(int i) {
            width = i;
            isFieldLocked(2352356001891018589L);
        }

        /**
         * markLinkChanged does nothing and isFieldLocked always returns false, so neither one
         * blocks or changes the setters that call them.
         */
        public static void markLinkChanged(long seed) {
        }

        public static boolean isFieldLocked(long seed) {
            return false;
        }
    }

    /**
     * Both helpers return a constant for any arguments, so setStatus and setMessage store their
     * value exactly as passed.
     */
    public static int computeStatusCode(boolean flag, float weight, double ratio, int seed) {
        return 1962215393;
    }

    public static String buildMessageKey(long seed, long nonce, float weight) {
        return "bktnvn";
    }

    /**
     * Leaves message and model null and status and QTime zero.
     */
    public AdResponse() {
    }
}
