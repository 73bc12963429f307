package com.jalridex.exhibition;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "push";

    // The notification part of the message being handled; null when it has none.
    private RemoteMessage.Notification notification;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notification = remoteMessage.getNotification();
        // Only messages with a data payload reach handleDataMessage. Notification-only messages
        // skip it.
        if (remoteMessage.getData().size() > 0) {
            handleDataMessage(remoteMessage.getData());
        }
    }

    /**
     * Firebase hands over a new push token: it is stored and sent to the server.
     */
    @Override
    public void onNewToken(String token) {
        RecordTool.setPUSHTOKEN(this, token);
        API.patchLoginDevice_PushToken(this);
    }

    // Handles a data payload; only proceeds when push is enabled. It posts one notification whose
    // tap hands the data to MainActivity as extras (type and _target_token open that detail).
    public final void handleDataMessage(Map<String, String> data) {
        if (!RecordTool.isPUSH(this)) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Each notification keeps its own extras: its id is also its request code.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = notification == null || notification.getTitle() == null
                ? getString(R.string.app_name) : notification.getTitle();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(notification == null ? null : notification.getBody())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
