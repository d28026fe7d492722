/*
 * Lists the notifications this app is still showing in the status bar, newest first, with each
 * one's title and text in one row. When there are none, the list is hidden and the no-messages
 * view is shown in its place. The list is read once, when the view is created.
 */
package com.lanmeRel.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanmeRel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the push messages the app is showing as notifications, newest first.
 */
public class MyMessagesFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_messages, container, false);

        NotificationManager notificationManager =
                (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only this app's notifications that are still posted are returned; dismissed ones do not
        // appear.
        StatusBarNotification[] shown = notificationManager.getActiveNotifications();
        Arrays.sort(shown, new Comparator<StatusBarNotification>() {
            @Override
            public int compare(StatusBarNotification first, StatusBarNotification second) {
                // The arguments are swapped so that a later post time sorts first. For posts at
                // times 100 and 200, compare(100, 200) returns compare(200, 100) > 0, so 200 comes
                // first. Long.compare avoids the overflow a subtraction could give.
                return Long.compare(second.getPostTime(), first.getPostTime());
            }
        });

        List<String> messages = new ArrayList<>();
        for (StatusBarNotification notification : shown) {
            Bundle extras = notification.getNotification().extras;
            // Title and text are joined by a newline, so the single-line row layout shows them as
            // two lines.
            messages.add(extras.getCharSequence(Notification.EXTRA_TITLE) + "\n"
                    + extras.getCharSequence(Notification.EXTRA_TEXT));
        }

        ListView lvMessages = view.findViewById(R.id.list_messages);
        lvMessages.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, messages));
        // The ListView shows this view in its own place whenever the adapter has no items.
        lvMessages.setEmptyView(view.findViewById(R.id.text_no_messages));
        return view;
    }
}
