package com.jalridex.exhibition;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages with a data payload reach handleDataMessage. Notification-only messages
        // skip it.
        if (remoteMessage.getData().size() > 0) {
            handleDataMessage(remoteMessage.getData());
        }

        remoteMessage.getNotification();
    }

    /**
     * Firebase hands over a new push token: it is stored and sent to the server.
     */
    @Override
    public void onNewToken(String token) {
        RecordTool.setPUSHTOKEN(this, token);
        API.patchLoginDevice_PushToken(this);
    }

    // Handles a data payload; only proceeds when push is enabled
    public final void handleDataMessage(Map<String, String> data) {
        if (!RecordTool.isPUSH(this)) {
            return;
        }
    }
}
