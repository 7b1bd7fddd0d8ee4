package app.samsung;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Samsung devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class SamsungStartupTask extends DefaultStartupTask {
}
