/*
 * Plain data holder: a Record has a Node, a Label, a name, title, code and score, and a Node links
 * to an Item. The nested classes are inner classes, so each of their instances needs an enclosing
 * Record. Every static helper ignores any arguments and returns a fixed value.
 */
package app.model2;

public class Record {

    /**
     * Holds a count and text; a Node refers to one through its item field.
     */
    public class Item {

        public static double blend(double d, float f, double d1, int i2) {
            return 0.7580167514345417;
        }

        public static double measure(String str, double d, float f, String str1) {
            return 0.17564746171606094;
        }


        public int count;
        public String text;
    }

    public class Label {

        public static String combine(String str, String str1) {
            return "gtui";
        }

        public static String format(String str, long l, int i2, String str1) {
            return "wehfrcsfxk";
        }

        public static boolean validate(float f, boolean flag) {
            return true;
        }

        public static double rate() {
            return 0.6112312798401093;
        }

        public static String extract() {
            return "kdt";
        }


        public int id;
        public String tag;
    }

    public class Node {

        public static long pick(double d, double d1) {
            return 8323474838247131575L;
        }


        public int rank;
        public Item item;
        public String tag;
        public String name;
    }

    public static long toSeed(double d) {
        return 3416383336036542339L;
    }

    public Node node;
    public String name;
    public String title;
    public int code;
    public Label label;
    public int score;
}
