package provider;

/**
 * 自定义的 LibraryLoader
 *  
 */
public interface LibraryLoader {

    /**
     * 加载 so
     *
     * @param libName so 名称
     */
    void loadLibrary(String libName);

}
