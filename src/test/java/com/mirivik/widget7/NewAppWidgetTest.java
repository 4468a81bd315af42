/*
 * Drives the widget provider and its configure screen under Robolectric, with
 * ShadowAppWidgetManager acting as the home screen that places widgets and keeps their last
 * RemoteViews. The helpers read a widget's text, open the configure screen for an id, and deliver
 * provider broadcasts. EXAMPLE is the title the tests expect for a widget with nothing saved.
 */
package com.mirivik.widget7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class NewAppWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));

    private String shown(int appWidgetId) {
        // Reads the TextView inside the RemoteViews last pushed for this id, so it reflects the
        // most recent updateAppWidget call.
        return ((TextView) host.getViewFor(appWidgetId).findViewById(R.id.appwidget_text)).getText().toString();
    }

    private NewAppWidgetConfigureActivity configure(int appWidgetId) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // setup runs create, start and resume, so the screen's startup work is done before the
        // caller checks it.
        return Robolectric.buildActivity(NewAppWidgetConfigureActivity.class, intent).setup().get();
    }

    private void deliver(Intent intent) {
        context.sendBroadcast(intent.setComponent(new ComponentName(context, NewAppWidget.class)));
        // The explicit broadcast only queues on the main looper, and idling it runs the provider
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configureSavesTitleRedrawsWidgetAndReturnsId() {
        // createWidget also runs the provider's onUpdate for the new id, which is why the default
        // title shows before any configuration.
        int id = host.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        assertEquals("EXAMPLE", shown(id));
        NewAppWidgetConfigureActivity screen = configure(id);
        assertEquals("EXAMPLE", screen.mAppWidgetText.getText().toString());

        screen.mAppWidgetText.setText("Buy milk");
        screen.findViewById(R.id.add_button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(screen.isFinishing());
        assertEquals("Buy milk", shown(id));
        // A second configure screen for the same id shows the title was saved, not just drawn.
        assertEquals("Buy milk", configure(id).mAppWidgetText.getText().toString());
    }

    @Test
    public void noWidgetIdOrBackCancels() {
        // Without an intent there is no widget id, and the screen is expected to cancel and finish
        // during setup.
        NewAppWidgetConfigureActivity noId = Robolectric.buildActivity(NewAppWidgetConfigureActivity.class).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).getResultCode());

        int id = host.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        NewAppWidgetConfigureActivity back = configure(id);
        back.mAppWidgetText.setText("Unsaved");
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        // Back must not save, so the stored title stays at the default even though text was typed.
        assertEquals("EXAMPLE", NewAppWidgetConfigureActivity.loadTitlePref(context, id));
    }

    @Test
    public void updateShowsEachWidgetsOwnTitle() {
        int[] ids = host.createWidgets(NewAppWidget.class, R.layout.new_app_widget, 2);
        // Only the first widget gets a title, so the second checks the fallback and that titles do
        // not leak between ids.
        NewAppWidgetConfigureActivity.saveTitlePref(context, ids[0], "First");

        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));

        assertEquals("First", shown(ids[0]));
        assertEquals("EXAMPLE", shown(ids[1]));
    }

    @Test
    public void deleteForgetsOnlyThatWidgetsTitle() {
        int[] ids = host.createWidgets(NewAppWidget.class, R.layout.new_app_widget, 2);
        NewAppWidgetConfigureActivity.saveTitlePref(context, ids[0], "Gone");
        NewAppWidgetConfigureActivity.saveTitlePref(context, ids[1], "Kept");

        // AppWidgetProvider reads the single EXTRA_APPWIDGET_ID and passes it to onDeleted as a
        // one-element array.
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids[0]));

        assertEquals("EXAMPLE", NewAppWidgetConfigureActivity.loadTitlePref(context, ids[0]));
        assertEquals("Kept", NewAppWidgetConfigureActivity.loadTitlePref(context, ids[1]));
    }
}
