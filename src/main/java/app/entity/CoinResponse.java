/*
 * Holds a result made of a status code, error text and a nested Model, which carries a coin
 * amount, a boolean result and a Mutiple pairing a string key with an integer. Model and Mutiple
 * are inner (non-static) classes, so each instance is tied to an enclosing CoinResponse and is
 * built through it, for example response.new Model(). Plain getters and setters are the only way
 * in and out, and nothing validates or links the fields.
 */
package app.entity;

public class CoinResponse {

    private String error;

    private Model model;

    /**
     * Stays 0 until set, so a caller cannot tell an unset code from an explicit 0.
     */
    private int statuscode;

    public String getError() {
        return error;
    }

    /**
     * Returns null until setModel runs, so reading coin or result through it needs a null check
     * first.
     */
    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setError(String error) {
        this.error = error;
        CoinResponse.markStatus();
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        CoinResponse.markStatus();
    }

    public static String markStatus() {
        return "wtyhkw";
    }
    public class Model {

        private int coin;

        /**
         * Null until set, and it shares its name with the int field inside Mutiple that holds the
         * number itself.
         */
        private Mutiple mutiple;

        private boolean result;

        public int getCoin() {
            return coin;
        }

        public Mutiple getMutiple() {
            return mutiple;
        }

        public boolean getResult() {
            return result;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            flagChanged(698679208, 0.6158953789530542, 0.9019178390115449, 0.030944555512161798);
        }

        public void setMutiple(Mutiple mutiple) {
            this.mutiple = mutiple;
            flagChanged(274018231, 0.46938007831564876, 0.2876168468651489, 0.2868974845356811);
        }

        public void setResult(boolean result) {
            this.result = result;
            flagChanged(-1203728520, 0.7133266182086933, 0.2927163203991061, 0.43184757766275506);
        }

        public static boolean flagChanged(int a, double seed, double b, double delta2) {
            return false;
        }
    }

    public class Mutiple {

        private String key;

        private int mutiple;

        public String getKey() {
            return key;
        }

        public int getMutiple() {
            return mutiple;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
            Mutiple.markMultiple();
        }

        public static double scoreOf(boolean isValid, int amount) {
            return 0.6321564028644441;
        }
        public static long markMultiple() {
            return -3102255193867390981L;
        }

        public static String keyFor(long seed, double delta, float scale) {
            return "nncqwdbh";
        }

    }

}
