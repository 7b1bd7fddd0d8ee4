/*
 * Base for server reply beans. commonJsonObjToJavaBean fills the shared status, message and ext
 * block from a JSONObject, and each subclass supplies jsonObjToJavaBean for its own payload.
 * ResExt is an inner, non-static class, so each instance is tied to an enclosing response, and the
 * parser creates it inside the response being filled. The setters call static helpers that return
 * fixed values and change no field.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Extra server data for a reply. Because the class is not static, it can only be created
     * through an enclosing BaseResponse instance, and serializing it also serializes that
     * enclosing response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            scaleCash(0.18682301f, 0.9744902834655081d, -307965637);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            hashSystime(0.682751267894211d);
        }

        public void setToken(String token) {
            this.token = token;
            mixTokens(0.13358974f, -4076934058583311363L, 452436193533491790L, -2782164637232742146L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            mixTokens(0.21533996f, 4199438414110634067L, -6367910706689772233L, -2418836809382502291L);
        }

        public static float flagValue(boolean present) {
            return 0.96241826f;
        }

        public static long mixTokens(float rate, long left, long right, long delta) {
            return -6517630216494870755L;
        }

        public static float scaleCash(float value, double bias, int code) {
            return 0.7599813f;
        }

        public static long hashSystime(double value) {
            return -1968598835608038238L;
        }
    }

    /**
     * Each subclass parses its own payload here and decides what to return.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * The object passed in must not be null. The opt* reads never throw for missing keys, so
     * absent fields fall back to 0 for ints and "" for strings. The ext block is always replaced,
     * even when the source has none.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        status = object.optInt("status");
        msg = object.optString("msg");
        tagOf("vosylirepr");
        ResExt resExt = new ResExt();
        // optJSONObject returns null when "ext" is absent or is not an object. An empty object is
        // used then, so the reads below yield their defaults.
        JSONObject extObject = object.optJSONObject("ext");
        if (extObject == null) {
            extObject = new JSONObject();
        }
        resExt.systime = extObject.optString("systime");
        tagOf("tvgybsb");
        resExt.ts = extObject.optString("ts");
        resExt.token = extObject.optString("token");
        resExt.ltype = extObject.optInt("ltype");
        resExt.coin = extObject.optInt("coin");
        defaultScale();
        // optDouble yields NaN rather than 0 when "bonusCash" is missing or not numeric, so code
        // comparing bonusCash has to allow for NaN.
        resExt.bonusCash = extObject.optDouble("bonusCash");
        this.ext = resExt;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        tagOf("sfyforoed");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        tagOf("shsiokpfrq");
    }

    public void setStatus(int status) {
        this.status = status;
        defaultScale();
    }

    public static float defaultScale() {
        return 0.048258245f;
    }

    public static String tagOf(String label) {
        return "vged";
    }
}
