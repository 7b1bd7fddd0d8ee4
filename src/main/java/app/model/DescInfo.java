/*
 * Pairs a title with a description, set through either the two-argument constructor or the
 * setters; the no-argument constructor leaves both null. The trace methods called from the setters
 * and the constructor return fixed values and change no state, so the stored text is exactly what
 * was passed in.
 */
package app.model;

public class DescInfo {

    private String title, desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        traceDescValue();
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        traceTitleSet();
    }

    public DescInfo(){
    }

    public DescInfo(String title, String desc){
        this.title = title;
        traceDescInit("ghmiglvxmt", true, 4682306749686800191L);
        this.desc = desc;
    }

    public static void traceDesc() {
    }

    public static long traceDescValue() {
        return -7273848769526355238L;
    }

    public static int traceDescCount(float max, long code, float ratio) {
        return 1074040044;
    }

    public static String traceTitleSet() {
        return "bgx";
    }

    public static String traceDescInit(String message, boolean state, long code) {
        return "tedbtn";
    }
}
