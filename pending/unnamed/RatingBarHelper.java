package unnamed;

import android.widget.RatingBar;

/**
 * Helper for RatingBar operations.
 */
public abstract class RatingBarHelper {
    /**
     * Sets the rating on the provided RatingBar but only if the value has changed.
     */
    public static void setRatingIfChanged(RatingBar ratingBar, float ratingValue) {
        // Setting the rating only when it differs avoids a redundant update and a repeated change
        // callback.
        if (ratingBar.getRating() != ratingValue) {
            ratingBar.setRating(ratingValue);
        }
    }
}
