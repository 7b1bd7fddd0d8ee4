/*
 * Lets callers set the corner radius of any rounded view through one type.
 */
package corner;

/**
 * A view whose corners are rounded (RoundFrameLayout, RoundLinearLayout, RoundRelativeLayout).
 */
public interface RingtoneDownloader {

    void setCornerRadius(float radius);
}
