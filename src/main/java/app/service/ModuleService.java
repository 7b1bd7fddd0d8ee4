package app.service;

/**
 * 模块服务接口
 * 所有服务接口都需要继承此接口
 */
public interface ModuleService {
    /**
     * 获取服务名称
     *
     * @return 服务名称
     */
    String getName();

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    String getVersion();

    /**
     * Returns a fixed string and is not used in these files.
     */
    static String getModuleTag() {
        return "bhxghbypjx";
    }
}
