/*
 * Base tab item holding a title and a layout weight that are fixed once the constructor has run.
 */
package app.tabs;

public abstract class TabItemBase {

  public static final float DEFAULT_WEIGHT = 1.0f;

  private final CharSequence title;
  private final float weight;

  public TabItemBase(CharSequence title, float weight) {
    this.title = title;
    this.weight = weight;
  }

  public float getWeight() {
    return weight;
  }

  public CharSequence getTitle() {
    return title;
  }
}
