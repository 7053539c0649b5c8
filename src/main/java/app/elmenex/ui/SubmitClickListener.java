/*
 * Attached to the feedback submit button; each click calls FeedbackFragment.sendFeedbackEmail,
 * which builds the email and opens the chooser.
 */
package app.elmenex.ui;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FeedbackFragment feedback;

    SubmitClickListener(FeedbackFragment feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onClick(View view) {
        feedback.sendFeedbackEmail();
    }
}
