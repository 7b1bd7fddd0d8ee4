/*
 * Declares two tag strings as constants, plus static helpers that ignore their arguments: three
 * return fixed numbers, while flush and recordSpan have empty bodies.
 */
package app.config4;

public interface Tags
{
    public static final String PUNCH_CARD_TAG = "QFQ_PUNCH_CARD";

    public static final String VIDEO_WITHDRAW_TAG = "qfq_video_withdraw";

    public static long nextId()
    {
        return -4408158228921912353L;
    }

    public static float scoreOf(int a)
    {
        return 0.85003895F;
    }

    public static long makeId(String a, double b, double c, int d)
    {
        return 5442734654826691433L;
    }

    public static void flush()
    {
    }

    public static void recordSpan(long a, long b, long c)
    {
    }

}
