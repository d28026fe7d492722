/*
 * Screen that shows the stored vehicle profile and a vehicle photo. onCreateView takes the view
 * inflated by ProfileFragmentBase, finds ten text views and fills them from the first stored
 * VehicleProfile, throwing if either the view or the profile is missing. setImage downloads the
 * photo on a background thread. Its URL is the operator's stream service address plus the
 * VEHICLE_IMAGE_URL template, filled with the terminal IMEI and the vehicle id. On success the
 * bitmap goes into the img_vehicle view, and on any failure the view is left as it was. The three
 * storage fields must be injected by MyVehicleFragment$$InjectAdapter before these methods run.
 */
package com.lanmeRel.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.model.VehicleProfile;
import com.lanmeRel.util.Constants;

import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

public class MyVehicleFragment extends ProfileFragmentBase {

    private final static String TAG = MyVehicleFragment.class.getSimpleName();

    /**
     * Package-private so the inject adapter in this package can assign it directly.
     */
    @Inject
    VehicleProfileStorage vehicleProfileStorage;

    @Inject
    TerminalStorage terminalStorage;

    @Inject
    OperatorStorage operatorStorage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the layout, and a null view would leave nothing to fill.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            throw new IllegalStateException("The view cannot be null. Unable to populate vehicle profile fields");
        }

        TextView tvVehicleId = view.findViewById(R.id.text_vehicle_id);
        TextView tvVehicleMakeModel = view.findViewById(R.id.text_vehicle_make_model);
        TextView tvVehicleColor = view.findViewById(R.id.text_vehicle_color);
        TextView tvVehicleType = view.findViewById(R.id.text_vehicle_type);
        TextView tvVehicleTphLicenseNumber = view.findViewById(R.id.text_vehicle_tph_license_no);
        TextView tvVehicleTphExpiry = view.findViewById(R.id.text_vehicle_tph_expiry);
        TextView tvVehicleMotExpiry = view.findViewById(R.id.text_vehicle_mot_expiry);
        TextView tvVehicleInsuranceExpiry = view.findViewById(R.id.text_vehicle_insurance_expiry);
        TextView tvVehicleRoadTaxExpiry = view.findViewById(R.id.text_vehicle_road_tax_expiry);
        TextView tvVehicleHireAgreementExpiry = view.findViewById(R.id.text_vehicle_hire_agreement_expiry);

        // Only the first stored vehicle profile is shown. When none exists, the method throws
        // instead of leaving the fields blank.
        VehicleProfile vehicleProfile = vehicleProfileStorage.readFirst();

        if (vehicleProfile == null) {
            throw new IllegalStateException("The vehicle profile is null");
        }

        // Converted to a String because setText with an int would look up a string resource
        // instead of showing the number.
        tvVehicleId.setText(String.valueOf(vehicleProfile.getVehicleId()));
        tvVehicleMakeModel.setText(vehicleProfile.getAssignedVehicleMakeModel());
        tvVehicleColor.setText(vehicleProfile.getAssignedVehicleColor());
        tvVehicleType.setText(vehicleProfile.getAssignedVehicleType());
        tvVehicleTphLicenseNumber.setText(vehicleProfile.getVehicleTphLicenseNumber());
        // Every expiry date goes through formatDateAndTime. The other fields are shown as
        // read.
        tvVehicleTphExpiry.setText(formatDateAndTime(vehicleProfile.getVehicleTphExpiry()));
        tvVehicleMotExpiry.setText(formatDateAndTime(vehicleProfile.getVehicleMotExpiry()));
        tvVehicleInsuranceExpiry.setText(formatDateAndTime(vehicleProfile.getVehicleInsuranceExpiry()));
        tvVehicleRoadTaxExpiry.setText(formatDateAndTime(vehicleProfile.getVehicleRoadTaxExpiry()));
        tvVehicleHireAgreementExpiry.setText(formatDateAndTime(vehicleProfile.getVehicleHireAgreementExpiry()));

        return view;
    }

    @Override
    protected void setImage(View view) {

        // Final so the anonymous task can capture it for use in onPostExecute.
        final ImageView imageView = view.findViewById(R.id.img_vehicle);

        // The storage reads and network fetch run in doInBackground off the main thread. Only
        // onPostExecute, on the main thread, touches the view.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void[] params) {

                Operator operator = operatorStorage.readFirst();
                Terminal terminal = terminalStorage.readFirst();
                // The vehicle profile is read again here, on the background thread, to get the id
                // for the URL.
                VehicleProfile vehicle = vehicleProfileStorage.readFirst();

                String photoUrl = operator.getStreamServiceURL();
                photoUrl = photoUrl.concat(Constants.VEHICLE_IMAGE_URL);
                // The IMEI fills the first format specifier of the combined base-plus-template
                // string and the vehicle id the second. Any % in the base address is read as a
                // specifier too.
                photoUrl = String.format(photoUrl, terminal.getTerminalImei(), String.valueOf(vehicle.getVehicleId()));

                Bitmap bitmap;
                try {
                    URL url = new URL(photoUrl);
                    // try-with-resources closes the stream after decoding, even when decoding
                    // throws.
                    try (InputStream inUrlStream = url.openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(inUrlStream);
                    }
                } catch (Exception e) {
                    // Every exception, from URL parsing, connection or decoding, ends here as a
                    // logged error and a null bitmap.
                    Log.e(TAG, "There was an error getting the image", e);
                    bitmap = null;
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null bitmap, from failure or undecodable data, leaves the image view
                // unchanged.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }

    @Override
    protected int getLayoutView() {
        // Layout id for the vehicle screen, used by this fragment's view set-up.
        return R.layout.fragment_my_vehicle;
    }
}
