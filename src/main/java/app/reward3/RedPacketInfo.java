/*
 * Mutable data holder of public int counters plus a nested YuanbaoDraw with two more ints; it has
 * no behaviour.
 */
package app.reward3;

public class RedPacketInfo {
    public int floathongbaocount;
    public int hongbaodrawcount;
    public YuanbaoDraw yuanbaoEntity;
    public int roundhongbaocount;
    public int roundpercount;

    public static class YuanbaoDraw {
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }
}
