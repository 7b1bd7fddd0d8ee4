package callback;

/**
 * A global middleware of the OneKit component container (app.init.KitApp): discovered from the
 * discovery service's manifest entry and handed to the container as it is built.
 */
public interface RingtoneDownloader {
}
