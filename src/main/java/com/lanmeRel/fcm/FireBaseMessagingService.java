/*
 * Handles incoming push messages. A data field booking_offer_broadcast_type from 1 to 4 selects
 * the booking path: the message is rebroadcast locally with the offer or the booking number, and a
 * notification is built from the matching title constant and that number. Any other message is
 * shown only if it carries a notification payload.
 */
package com.lanmeRel.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanmeRel.R;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.util.Constants;

import java.util.Map;

/**
 * Takes the operator's push messages: a booking message (types 1 to 4) goes to the map screen
 * through the BOOKING_OFFER_BROADCAST, and every message is shown as a notification.
 */
public class FireBaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL = "messages";
    /**
     * The order matters because index type - 1 gives the title: 1 is offer cancelled, 2 new offer,
     * 3 offer update and 4 booking cancelled.
     */
    private static final String[] BOOKING_TITLES = {Constants.BOOKING_OFFER_CANCELLED,
            Constants.BOOKING_OFFER_NEW, Constants.BOOKING_OFFER_UPDATE, Constants.BOOKING_CANCELLED};

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        int type = parseInt(data.get("booking_offer_broadcast_type"));

        if (type >= 1 && type <= 4) {
            Intent intent = new Intent(Constants.BOOKING_OFFER_BROADCAST);
            intent.putExtra("booking_offer_broadcast_type", type);
            int bookingEntryNumber;
            // Only a new offer (type 2) carries the whole offer as JSON, which is parsed with the
            // shared GSON so its service dates read back; the other types carry just the booking
            // number.
            if (type == 2) {
                BookingOffer bookingOffer = CommunicationService.GSON.fromJson(data.get("booking_offer"), BookingOffer.class);
                intent.putExtra("booking_offer", bookingOffer);
                bookingEntryNumber = bookingOffer.getBookingEntryNumber();
            } else {
                bookingEntryNumber = parseInt(data.get("booking_entry_number"));
                intent.putExtra("booking_entry_number", bookingEntryNumber);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            showNotification(BOOKING_TITLES[type - 1], getString(R.string.booking_number, bookingEntryNumber));
        } else if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    /**
     * A missing or non-numeric value, null included, gives 0, which lies outside 1 to 4 and so
     * leaves the booking path.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showNotification(String title, String text) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel whose id already exists keeps
        // that channel, so repeating this on each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The current time, cut to an int, serves as the notification id, so each notification
        // gets its own id and does not replace the one before.
        notificationManager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_left4)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }
}
