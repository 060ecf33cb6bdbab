package com.prirezo.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.prirezo.R;

public class ShareToMasaWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every widget instance gets the same click target, which opens ShareToMasaWidgetActivity.
        for (int id : appWidgetIds) {
            Intent intent = new Intent();
            intent.setClass(context, ShareToMasaWidgetActivity.class);
            // Request code 0 and an identical intent for every id mean all widgets resolve to the
            // same PendingIntent. FLAG_IMMUTABLE needs API 23 (M), so earlier versions pass
            // no flags.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_share_to_masa);
            views.setOnClickPendingIntent(R.id.widget_icon, pendingIntent);
            appWidgetManager.updateAppWidget(id, views);
        }
    }
}
