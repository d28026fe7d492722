/*
 * Feeds the left navigation drawer's RecyclerView. Position 0 is a header with the driver's name,
 * vehicle registration and a profile photo downloaded in the background. The other positions are
 * rows built from the Feed list, and tapping one opens a screen through the owning MapActivity.
 * getItemViewType picks the view type, onCreateViewHolder inflates the matching layout and stores
 * the type in the holder, and onBindViewHolder uses that stored type to decide which views to
 * fill. The driver, operator and terminal are fixed at construction and are read each time the
 * header binds.
 */
package com.lanmeRel.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.Feed;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.util.Constants;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class MainActivityLeftDrawerAdapter extends
        RecyclerView.Adapter<MainActivityLeftDrawerAdapter.DrawerItemViewHolder> {
    /**
     * These values serve both as RecyclerView view types and as the holderId kept in each holder.
     */
    private static final int TYPE_HEADER = 0, TYPE_ITEM = 1;
    private static final String TAG = MainActivityLeftDrawerAdapter.class.getSimpleName();
    private final Driver driver;
    private final List<Feed> feeds;
    private final MapActivity mapActivity;
    private final Operator operator;
    private final Terminal terminal;

    public MainActivityLeftDrawerAdapter(Driver driver, List<Feed> feeds, MapActivity mapActivity,
                                         Operator operator, Terminal terminal) {
        this.driver = driver;
        this.feeds = feeds;
        this.mapActivity = mapActivity;
        this.operator = operator;
        this.terminal = terminal;
    }

    private static boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public DrawerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Stays null only for a view type other than the two that getItemViewType returns.
        DrawerItemViewHolder holder = null;

        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.activity_main_navigation_item, parent, false);
            holder = new DrawerItemViewHolder(v, viewType);
        } else if (viewType == TYPE_HEADER) {
            v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.activity_main_navigation_header, parent, false);
            holder = new DrawerItemViewHolder(v, viewType);
        }

        return holder;
    }

    /**
     * Downloads the photo on a background thread and sets it on the main thread in onPostExecute.
     * Any failure, such as a malformed URL, an I/O error or a bad format string, is logged and
     * leaves the image as it was.
     */
    protected void setImage(final ImageView imageView) {

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void[] params) {

                Bitmap bitmap = null;
                // The operator's stream-service URL plus the PROFILE_IMAGE_URL suffix forms a
                // format template that must take two string arguments.
                String photoUrl = operator.getStreamServiceURL()
                        .concat(Constants.PROFILE_IMAGE_URL);

                // The terminal IMEI fills the first placeholder and the driver id the second, so
                // driver id 42 is inserted as "42".
                photoUrl = String.format(photoUrl, terminal.getTerminalImei(), String.valueOf(driver.getDriverId()));
                try {
                    URL url = new URL(photoUrl);
                    URLConnection urlConnection = url.openConnection();
                    // try-with-resources closes the stream even when decoding throws. decodeStream
                    // gives null for data it cannot decode.
                    try (InputStream inUrlStream = urlConnection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(inUrlStream);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "There was an error getting the image", e);
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null bitmap means the download or decode failed, so the view keeps its current
                // drawable.
                if (bitmap != null && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }


    @Override
    public void onBindViewHolder(DrawerItemViewHolder holder, int position) {
        // Uses the type stored when the holder was created rather than the position, so only the
        // views looked up for that type are touched.
        if (holder.holderId == TYPE_ITEM) {
            // The adapter position is used directly as the list index. With the nine feeds from
            // MapActivity the header takes position 0 and rows 1 to 8 show feeds 1 to 8, so feed 0
            // (Home) is never bound as a row.
            final Feed feed = feeds.get(position);
            holder.tvRowTitle.setText(feed.getTitle());
            holder.ivRowImage.setImageResource(feed.getImage());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title doubles as the routing key and must match one of MapActivity's
                    // constants exactly.
                    handleOnDrawerItemClick(feed.getTitle());
                }
            });
        } else {
            // Each header bind starts a fresh download.
            setImage(holder.ivProfileImage);
            holder.tvName.setText(driver.getDriverName());
            // The view named for e-mail actually shows the vehicle registration number.
            holder.tvEmail.setText(driver.getAssignedVehicleRegNumber());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }


    @Override
    public int getItemCount() {
        // The count includes the header, because the header occupies the slot of feed 0.
        return feeds.size();
    }

    /**
     * A title that matches no case does nothing, and a null title would throw NullPointerException
     * from the string switch.
     */
    private void handleOnDrawerItemClick(String row) {

        switch (row) {
            case MapActivity.HOME:
                openHome();
                break;
            case MapActivity.PROFILE:
                openProfile();
                break;
            case MapActivity.MY_VEHICLE:
                openMyVehicle();
                break;
            case MapActivity.DOCUMENTS:
                openDocuments();
                break;
            case MapActivity.TRIPS_COMPLETED:
                openHistory();
                break;
            case MapActivity.MY_ACCOUNT:
                openMyAccount();
                break;
            case MapActivity.MY_MESSAGES:
                openMyMessages();
                break;
            case MapActivity.SETTINGS:
                openSetting();
                break;
            case MapActivity.HELP:
                openHelp();
                break;
        }
    }

    /**
     * Home leads here and nothing happens.
     */
    private void openHome() {

    }

    /**
     * Each open method builds an explicit Intent from MapActivity to one target screen, adds
     * FLAG_ACTIVITY_NEW_TASK and starts it through mapActivity.
     */
    private void openProfile() {
        Intent intent = new Intent(mapActivity, MyProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openMyVehicle() {
        Intent intent = new Intent(mapActivity, MyVehicleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);

    }

    private void openDocuments() {
        Intent intent = new Intent(mapActivity, MyDocumentsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openHistory() {
        Intent intent = new Intent(mapActivity, TripsCompletedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openMyAccount() {
        Intent intent = new Intent(mapActivity, MyAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openMyMessages() {
        Intent intent = new Intent(mapActivity, MyMessagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openSetting() {
        Intent intent = new Intent(mapActivity, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    private void openHelp() {
        Intent intent = new Intent(mapActivity, HelpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapActivity.startActivity(intent);
    }

    /**
     * holderId records the view type. Only that type's views are looked up, so the other type's
     * fields stay null.
     */
    public static class DrawerItemViewHolder extends RecyclerView.ViewHolder {
        View vwHolder;
        TextView tvRowTitle;
        ImageView ivRowImage;
        TextView tvName;
        TextView tvEmail;
        ImageView ivProfileImage;
        int holderId;

        public DrawerItemViewHolder(View itemView, int viewType) {

            super(itemView);
            vwHolder = itemView;
            holderId = viewType;

            if (viewType == TYPE_ITEM) {
                tvRowTitle = itemView.findViewById(R.id.text_row_title);
                ivRowImage = itemView.findViewById(R.id.img_row_image);
            } else {
                tvName = itemView.findViewById(R.id.text_name);
                tvEmail = itemView.findViewById(R.id.text_email);
                ivProfileImage = itemView.findViewById(R.id.circleView);
            }
        }
    }
}
