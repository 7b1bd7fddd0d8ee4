package app.xiaomi;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Xiaomi devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class XiaomiStartupTask extends DefaultStartupTask {
}
