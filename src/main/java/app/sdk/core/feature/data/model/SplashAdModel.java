/*
 * Plain serializable holder for a server reply: status and message, originalityStyle as a raw
 * number, and a Model wrapping the list of ads to show. Nothing here checks or decodes the values,
 * so callers must handle a null model or list.
 */
package app.sdk.core.feature.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A self-served ad as the server sends it: the ads to show (each an HTML creative, Base64 encoded,
 * with its size) and the originality style that decides whether the ad reports itself as clicked
 * once the countdown has mostly run.
 */
public class SplashAdModel implements Serializable {
    /**
     * status and message have no setters; code outside this class can only read them.
     */
    private int status;
    private String message;
    private int originalityStyle;
    private Model model;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    /**
     * Wraps the ad list; getAdsList returns the stored list itself, so changes to it show through
     * the model.
     */
    public static class Model implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }

    /**
     * One ad: its content string as received, plus width and height with no unit fixed here.
     */
    public static class QfqActionInfo implements Serializable {
        private String content;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
