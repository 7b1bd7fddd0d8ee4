package app.lenovo;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Lenovo devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class LenovoStartupTask extends DefaultStartupTask {
}
