/*
 * Holds a page's request to show or close an in-place ad. The host fills in the size once the view
 * exists and sends the object back as JSON.
 */
package advert;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * An ad a web page asks its host to show in place (JS loadAdvertViewInPos / closeAdvertViewInPos):
 * the ad type ("feed" or "banner") and code, whether it is a close request, and the size of the
 * view once shown, which goes back to the page as this object's JSON.
 */
public class AdInfo {

    public String adType;

    public String adCode;

    public boolean closeAdvert;

    /**
     * Width and height stay 0 until setSize is called, for example when the view could not be
     * shown.
     */
    public int width;

    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Serialises all public fields, so every field added here also appears in the JSON sent
        // back to the page.
        return QfqStringUtil.toJson(this);
    }
}
