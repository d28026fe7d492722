/*
 * Screen that shows the stored driver profile and the driver's photo. onCreateView lets
 * ProfileFragmentBase inflate the view, then finds its text views and fills them from the first
 * DriverProfile held in storage. setImage builds a photo URL from the first stored Operator,
 * Terminal and Driver records. It then downloads and decodes the image on a background thread and
 * sets it on the image view. The storage fields are filled by MyProfileFragment$$InjectAdapter, so
 * they must be injected before either method reads them.
 */
package com.lanmeRel.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.util.Constants;

import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

public class MyProfileFragment extends ProfileFragmentBase {

    private final static String TAG = MyProfileFragment.class.getSimpleName();

    /**
     * These fields are package-private, not private, because the inject adapter in this package
     * assigns them directly.
     */
    @Inject
    DriverProfileStorage driverProfileStorage;

    @Inject
    OperatorStorage operatorStorage;

    @Inject
    DriverStorage driverStorage;

    @Inject
    TerminalStorage terminalStorage;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the layout. Without the null check, each findViewById call below
        // would fail with a less clear error.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            throw new IllegalStateException("The view cannot be null. Unable to populate driver profile fields");
        }

        TextView tvDriverId = view.findViewById(R.id.text_driver_id);
        TextView tvDriverName = view.findViewById(R.id.text_driver_name);
        TextView tvNationalTaxNumber = view.findViewById(R.id.text_national_tax_number);
        TextView tvDrivingLicenseNumber = view.findViewById(R.id.text_driving_license_number);
        TextView tvPaymentOption = view.findViewById(R.id.text_payment_option);
        TextView tvBankName = view.findViewById(R.id.text_bank_name);
        TextView tvBankAccountName = view.findViewById(R.id.text_bank_account_name);
        TextView tvBankAccountNumber = view.findViewById(R.id.text_bank_account_number);
        TextView tvCurrentBalance = view.findViewById(R.id.text_current_balance);
        TextView tvSortCode = view.findViewById(R.id.text_sort_code);
        TextView tvDriverAddress1 = view.findViewById(R.id.text_driver_address_1);
        TextView tvDriverAddress2 = view.findViewById(R.id.text_driver_address_2);
        TextView tvDriverCity = view.findViewById(R.id.text_driver_city);
        TextView tvDriverPostCode = view.findViewById(R.id.text_driver_post_code);
        TextView tvDriverContactTelephoneNumber = view.findViewById(R.id.text_contact_telephone_number);
        TextView tvDrivingLicenseExpiry = view.findViewById(R.id.text_driving_license_expiry);
        TextView tvTphLicenseNumber = view.findViewById(R.id.text_tph_license_number);
        TextView tvTphLicenseExpiry = view.findViewById(R.id.text_tph_license_expiry);
        TextView tvEmploymentType = view.findViewById(R.id.text_employment_type);
        TextView tvEmploymentStatus = view.findViewById(R.id.text_employment_status);
        TextView tvCreditLimit = view.findViewById(R.id.text_credit_limit);
        TextView tvCreditTerms = view.findViewById(R.id.text_credit_terms);
        TextView tvCreditCardNumber = view.findViewById(R.id.text_credit_card_number);

        // Only the first stored profile is read. If there is none, the screen cannot be filled,
        // and the method throws instead of showing empty fields.
        DriverProfile driverProfile = driverProfileStorage.readFirst();

        if (driverProfile == null) {
            throw new IllegalStateException("The driver profile is null");
        }

        // The id is turned into a String first, because setText with an int argument treats it as
        // a string resource id and not as text to show.
        tvDriverId.setText(String.valueOf(driverProfile.getDriverId()));
        tvDriverName.setText(driverProfile.getDriverName());
        tvNationalTaxNumber.setText(driverProfile.getNationalTaxNumber());
        tvDrivingLicenseNumber.setText(driverProfile.getDrivingLicenseNumber());
        tvPaymentOption.setText(driverProfile.getPaymentOption());
        tvBankName.setText(driverProfile.getBankName());
        tvBankAccountName.setText(driverProfile.getBankAccountName());
        tvBankAccountNumber.setText(driverProfile.getBankAccountNumber());
        tvCurrentBalance.setText(driverProfile.getCurrentBalance());
        tvSortCode.setText(driverProfile.getSortCode());
        tvDriverAddress1.setText(driverProfile.getDriverAddress());
        tvDriverAddress2.setText(driverProfile.getDriverAddress2());
        tvDriverCity.setText(driverProfile.getDriverCity());
        tvDriverPostCode.setText(driverProfile.getDriverPostCode());
        tvDriverContactTelephoneNumber.setText(driverProfile.getContactTelephoneNumber());
        // Expiry values go through formatDateAndTime before display. Every other field is
        // shown as read.
        tvDrivingLicenseExpiry.setText(formatDateAndTime(driverProfile.getDrivingLicenseExpiry()));
        tvTphLicenseNumber.setText(driverProfile.getTphLicenseNumber());
        tvTphLicenseExpiry.setText(formatDateAndTime(driverProfile.getTphLicenseExpiry()));
        tvEmploymentType.setText(driverProfile.getEmploymentType());
        tvEmploymentStatus.setText(driverProfile.getEmploymentStatus());
        tvCreditLimit.setText(driverProfile.getCreditLimit());
        tvCreditTerms.setText(driverProfile.getCreditTerms());
        tvCreditCardNumber.setText(driverProfile.getCreditCardNumber());

        return view;
    }

    @Override
    protected void setImage(View view) {

        // Declared final so the anonymous task below can capture it and set the bitmap once the
        // download ends.
        final ImageView imageView = view.findViewById(R.id.img_profile);

        // doInBackground runs off the main thread, so the storage reads and network fetch do not
        // block the UI. onPostExecute runs back on the main thread, where the view may be changed.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void[] params) {

                // Each of the three records supplies one part of the photo URL: the base address,
                // the IMEI and the driver id.
                Operator operator = operatorStorage.readFirst();
                Terminal terminal = terminalStorage.readFirst();
                Driver driver = driverStorage.readFirst();

                String photoUrl = operator.getStreamServiceURL();
                // The appended constant serves as a format template, so any % in the base URL is
                // also read as a format specifier in the next step.
                photoUrl = photoUrl.concat(Constants.PROFILE_IMAGE_URL);
                // Format arguments fill the specifiers in order: the first takes the terminal IMEI
                // and the second the driver id.
                photoUrl = String.format(photoUrl, terminal.getTerminalImei(), String.valueOf(driver.getDriverId()));

                Bitmap bitmap;
                try {
                    URL url = new URL(photoUrl);
                    // try-with-resources closes the connection stream whether or not decoding
                    // succeeds.
                    try (InputStream inUrlStream = url.openConnection().getInputStream()) {
                        // decodeStream returns null when the bytes are not a decodable image, and
                        // onPostExecute then leaves the view unchanged.
                        bitmap = BitmapFactory.decodeStream(inUrlStream);
                    }
                } catch (Exception e) {
                    // Any failure is logged and turned into a null result, from a malformed URL to
                    // an I/O error or an exception raised while decoding. The task therefore never
                    // throws from the background thread.
                    Log.e(TAG, "There was an error getting the image", e);
                    bitmap = null;
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // When there is no bitmap, the image view keeps whatever it showed before.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }

    @Override
    protected int getLayoutView() {
        // The layout id for the profile screen, used by this fragment's view set-up.
        return R.layout.fragment_my_profile;
    }
}
