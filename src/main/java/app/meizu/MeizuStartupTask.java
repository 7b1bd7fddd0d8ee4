package app.meizu;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Meizu devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class MeizuStartupTask extends DefaultStartupTask {
}
