package app.vivo;

import app.generic.DefaultStartupTask;

/**
 * The device id task on Vivo devices: the OAID the maker's id provider gives, read through the
 * app's OAID reader.
 */
public class VivoStartupTask extends DefaultStartupTask {
}
