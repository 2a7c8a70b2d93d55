/*
 * Shows a star-rating dialog that records a submitted rating and sends ratings of four or more to
 * the app's store listing. The constructor inflates the layout and wires the buttons. The rating
 * listener flags that the user has touched the bar, and submit checks that flag before acting.
 * Callers must supply a ListenerRate through setListenerRate before the user taps either button,
 * because both handlers call it without a null check.
 */
package com.valmevio.phonecleaner.bosster.utils.rateapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valmevio.phonecleaner.bosster.App;
import com.valmevio.phonecleaner.bosster.R;
import com.valmevio.phonecleaner.bosster.utils.rateapp.view.BaseRatingBar;
import com.valmevio.phonecleaner.bosster.utils.rateapp.view.RotationRatingBar;

public class RateDialog extends Dialog {
    private final Context context;
    private ListenerRate listenerRate;
    /**
     * Set once the rating bar reports any change; submit stays blocked until then even if the bar
     * shows a value.
     */
    private boolean isRateAppTemp = false;
    private RotationRatingBar rateBar;

    public RateDialog(Context context) {
        super(context);
        // Window features have to be requested before setContentView, otherwise the platform
        // throws, so this call must stay first.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_rate_app);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.context = context;
        initDialog();
        // Clearing the bar on every dismissal, including back press and outside touch, means the
        // next show starts with zero stars.
        setOnDismissListener(dialogInterface -> rateBar.setRating(0));
    }

    private void initDialog() {
        TextView txtSubmit = findViewById(R.id.txtRateNow);
        TextView txtRateLater = findViewById(R.id.txtLater);
        rateBar = findViewById(R.id.rate_bar);
        TextView txtDescribeRate = findViewById(R.id.txtDescribeRate);

        txtSubmit.setOnClickListener(v -> handleSubmit(v));

        txtRateLater.setOnClickListener(v -> {
            // Later tells the listener and closes without writing the CHECK_RATE_APP preference.
            listenerRate.close();
            dismiss();
        });

        rateBar.setOnRatingChangeListener((ratingBar, rating) -> handleRatingChanged(ratingBar, rating));
    }

    private void handleSubmit(View v) {
        // Both checks are needed: the flag shows the user touched the bar, and a rating above zero
        // rejects a bar left at zero.
        if (isRateAppTemp && rateBar.getRating() > 0) {
            // The preference is written for any accepted rating, low or high.
            App.getInstance().mPreferenceHelper.storeInt("CHECK_RATE_APP", 1);
            // The float rating is truncated, so 3.5 becomes 3 and stays in the app, while 4.0 or
            // 4.5 opens the store.
            if ((int) rateBar.getRating() >= 4) {
                try {
                    this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.valmevio.phonecleaner.bosster"))
                    );
                } catch (ActivityNotFoundException ex) {
                    // No store app installed: fall back to the store's web page.
                    this.context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    this.context.getResources().getString(R.string.google_play_url) +
                                            "com.valmevio.phonecleaner.bosster")
                            )
                    );
                }
            }
            // The listener receives rateFiveStar for every accepted rating, not only five stars,
            // and before the dialog is dismissed.
            listenerRate.rateFiveStar();

            notShowDialogWhenUserRateHigh();
        } else {
            Toast.makeText(this.context,
                    context.getText(R.string.please_select_rating),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void handleRatingChanged(BaseRatingBar ratingBar, float rating) {
        // The rating value is ignored here; handleSubmit reads the current value from the bar
        // itself.
        isRateAppTemp = true;
    }

    private void notShowDialogWhenUserRateHigh() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout draw its own edges instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the screen while height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListenerRate(ListenerRate listenerRate) {
        this.listenerRate = listenerRate;
    }

    public interface ListenerRate {
        void rateFiveStar();

        void close();
    }
}
