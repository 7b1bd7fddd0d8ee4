package app.huawei;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Huawei devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class HuaweiStartupTask extends DefaultStartupTask {
}
