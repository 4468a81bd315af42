/*
 * Each pass reads the widget's text from the manager's stored views twice, once after placement
 * and once after the Add click. It reports both with the configure screen's result code. One
 * shadow manager serves every pass, so each new widget gets its own id.
 */
package com.mirivik.widget7;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's part, played by Robolectric: for each title in -Dwidget.titles (comma separated) it places
 * a widget, opens its configure screen, types the title, taps Add and prints what the widget shows.
 * Run: mvn -q test -Dtest=WidgetHost -Dwidget.titles="Buy milk,Call home"
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHost {

    @Test
    public void run() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // split keeps inner empty entries and drops trailing ones, and it does not trim. So "a,,b"
        // places a widget titled with an empty string, and "Buy milk, Call home" keeps the leading
        // space.
        for (String title : System.getProperty("widget.titles", "Hello").split(",")) {
            int id = host.createWidget(NewAppWidget.class, R.layout.new_app_widget);
            // Read before configuration, this is the text drawn by the update that placing the
            // widget triggers.
            String placed = ((TextView) host.getViewFor(id).findViewById(R.id.appwidget_text)).getText().toString();
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            NewAppWidgetConfigureActivity screen =
                    Robolectric.buildActivity(NewAppWidgetConfigureActivity.class, intent).setup().get();
            screen.mAppWidgetText.setText(title);
            screen.findViewById(R.id.add_button).performClick();
            String shown = ((TextView) host.getViewFor(id).findViewById(R.id.appwidget_text)).getText().toString();
            System.out.println("widget " + id + ": placed showing \"" + placed + "\", result code "
                    + shadowOf(screen).getResultCode() + ", now showing \"" + shown + "\"");
        }
    }
}
