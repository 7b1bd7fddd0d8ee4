/*
 * Holds a server response: a status code, an error text, a timestamp, an ext string and a nested
 * Model with remark, coin, cointype and showid. Getters return fields exactly as set. Some setters
 * also call static helpers that return fixed values and read or write no field, so object state
 * depends only on the stored values. Model is an inner class, so each Model instance belongs to an
 * enclosing ApiResponse.
 */
package app.entity;

public class ApiResponse {
    /**
     * Defaults to 0 until setStatuscode is called; no code here interprets the value.
     */
    private int statuscode;
    private Model model;
    /**
     * Stored as a long with no unit conversion or validation.
     */
    private long timestamp;
    /**
     * Null until setExt is called, and returned unchanged by getExt.
     */
    private String ext;
    /**
     * Independent of statuscode, since setting either leaves the other unchanged.
     */
    private String error;

    public int getStatuscode() {
        return statuscode;
    }

    public Model getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExt() {
        return ext;
    }

    public String getError() {
        return error;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        logChange(0.23487779747916038, -474849887, 0.3331597F);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        logChange(0.43889846444331904, -815340132, 0.58440506F);
    }

    public void setExt(String ext) {
        this.ext = ext;
        logChange(0.46085443862566866, -1855399200, 0.31506526F);
    }

    /**
     * Storing an error does not alter statuscode or any other field.
     */
    public void setError(String error) {
        this.error = error;
        flagError(true);
    }

    /**
     * As a non-static inner class, it must be created from an enclosing instance, as in
     * response.new Model().
     */
    public class Model {

        private String remark;
        /**
         * Coin amount and its type are separate ints; nothing here checks that they agree.
         */
        private int coin;
        private int cointype;
        /**
         * Defaults to 0, and setShowid stores it with no side call.
         */
        private int showid;

        public String getRemark() {
            return remark;
        }

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public int getShowid() {
            return showid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            trackRemark(false, "lsrpfathyr", "yqcsqkklno");
        }

        public void setCoin(int coin) {
            this.coin = coin;
            trackCoin("tfxoowrin", 0.0017497049262956699, 0.6482687885769899);
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;
            trackCointype(0.751603026272917, 1029095962, -1974725822, 0.99042696F);
        }

        public void setShowid(int showid) {
            this.showid = showid;
        }

        public static float trackRemark(boolean showid, String showid2, String remark) {
            return 0.591975F;
        }

        public static double trackCoin(String coin, double remark, double cointype) {
            return 0.9295220761117995;
        }

        public static int trackCointype(double coin, int cointype, int remark, float showid) {
            return 436356890;
        }

        public static int countItems() {
            return 148807471;
        }
    }

    /**
     * Has an empty body, so the setters that call it only update their own field.
     */
    public static void logChange(double remark, int coin, float showid) {
    }

    public static int flagError(boolean remark) {
        return 499377649;
    }
}
