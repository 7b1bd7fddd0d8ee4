/*
 * Lets callers set radii on any rounded view, either one radius for all corners or one per corner.
 */
package rounded;

/**
 * A view whose corners are rounded.
 */
public interface RoundCornerView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
