/*
 * Collects a star rating and a comment and sends them by email through a chooser of installed
 * apps. Clicking submit reaches sendFeedbackEmail through SubmitClickListener, and
 * RatingChangeListener keeps the rating at 1 or more. The host must implement FeedbackListener,
 * which receives page 7 from N().
 */
package app.elmenex.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.norrerio.findmycar.R;

public class FeedbackFragment extends android.support.v4.app.l {
    EditText commentInput;
    RatingBar ratingBar;
    FeedbackListener listener;
    Button submitButton;

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void N() {
        super.N();
        listener.selectPage(7);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feedback_fragment, container, false);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        commentInput = (EditText) view.findViewById(R.id.text);
        submitButton = (Button) view.findViewById(R.id.submit);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // Throws ClassCastException unless the host implements FeedbackListener; N() throws
        // NullPointerException if it runs before this assignment.
        listener = (FeedbackListener) context;
    }

    /**
     * Builds a two-line body. For example, rating 4.0 and comment "ok" give "Rating:-4.0" then
     * "Comment:-ok". getRating returns a float, so the rating always has a decimal part.
     */
    protected void sendFeedbackEmail() {
        String comment = "Comment:-" + commentInput.getText().toString();
        String rating = "Rating:-" + String.valueOf(ratingBar.getRating());
        String mail = rating + "\n" + comment;
        // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mailto addresses.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@vendor.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback of FindMyCar");
        emailIntent.putExtra(Intent.EXTRA_TEXT, mail);

        try {
            // If no app can take the intent, the exception is caught and a toast is shown; both
            // paths return with nothing else done.
            a(Intent.createChooser(emailIntent, "Send mail..."));
            return;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(k(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    public interface FeedbackListener {
        void selectPage(int pageIndex);
    }
}
