/*
 * Tab item whose content comes from a layout resource, inflated fresh on each inflateView call.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class LayoutTabItem extends TabItemBase {

  private final int layoutResId;

  public LayoutTabItem(CharSequence title, float weight, @LayoutRes int layoutResId) {
    super(title, weight);
    this.layoutResId = layoutResId;
  }

  public static LayoutTabItem create(CharSequence title, float weight, @LayoutRes int layoutResId) {
    return new LayoutTabItem(title, weight, layoutResId);
  }

  /**
   * Uses DEFAULT_WEIGHT, 1.0f, from TabItemBase.
   */
  public static LayoutTabItem ofDefaultWeight(CharSequence title, @LayoutRes int layoutResId) {
    return create(title, DEFAULT_WEIGHT, layoutResId);
  }

  public View inflateView(LayoutInflater inflater, ViewGroup container) {
    // Passing false for attachToRoot makes the container supply only layout parameters, so the
    // caller must add the returned view itself.
    return inflater.inflate(layoutResId, container, false);
  }
}
