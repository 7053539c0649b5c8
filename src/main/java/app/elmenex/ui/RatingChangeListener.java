/*
 * Keeps the feedback rating bar at one star or more. Any change that drops the rating below 1.0,
 * for example clearing it to 0.0, is set back to 1.0.
 */
package app.elmenex.ui;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final FeedbackFragment feedback;

    RatingChangeListener(FeedbackFragment feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean pressed) {
        if (rating < 1.0) {
            ratingBar.setRating(1.0f);
        }
    }
}
