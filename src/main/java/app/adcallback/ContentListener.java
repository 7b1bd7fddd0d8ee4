/*
 * Single-method readiness callback, onReady, plus static helpers that return fixed values or do
 * nothing, regardless of their arguments.
 */
package app.adcallback;

public interface ContentListener {

    static boolean constantTrueForReady(){
        return true;
    }

    static long constantLongForReady(double doubleValue,String paramString,long paramLong,float floatValue){
        return -5774474328715749684L;
    }

    static boolean constantTrueForReadyB(long doubleValue,boolean count,float scale){
        return true;
    }

    static void noopReadySettle(double floatValue,String count){
    }

    void onReady();

}
