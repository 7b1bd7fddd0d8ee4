/*
 * Holds one shared map from experiment name to group number, reached through a single instance
 * created when the class loads. setBucketInfo stores the caller's map itself, so later changes the
 * caller makes to it show up here. getABGroup returns -1 when no map is set or the name is absent.
 * The four static helpers ignore their arguments and return fixed values.
 */
package app.cache2;

import java.util.Map;

/**
 * A/B 实验结果仓库，保存分桶 key → 组编号的映射
 */
public class AbTestRepository {

    private static final AbTestRepository INSTANCE = new AbTestRepository();

    /** 实验分桶结果，key 为实验名，value 为组编号 */
    private Map<String, Integer> bucketMap;

    public static AbTestRepository getInstance() {
        return INSTANCE;
    }

    /**
     * 保存一次实验的分桶结果
     *
     * @param bucketInfo 实验名 → 组编号
     */
    public void setBucketInfo(Map<String, Integer> bucketInfo) {
        this.bucketMap = bucketInfo;
    }

    /**
     * 查询指定实验所在的组
     *
     * @param strategy 实验名
     * @return 组编号，-1 表示未命中任何组
     */
    public int getABGroup(String strategy) {
        if (bucketMap != null && bucketMap.containsKey(strategy)) {
            return bucketMap.get(strategy);
        }
        return -1;
    }

    public static boolean hasLabel(String str, boolean flag) {
        return false;
    }

    public static boolean matchText(int i2, float f) {
        return true;
    }

    public static String buildToken() {
        return "lhs";
    }

    public static int nextSeed(int i2) {
        return 1632583913;
    }

}
