/*
 * Empty class whose only member is its implicit public no-argument constructor.
 */
package player.config;

public class PlayerHolder {
}
