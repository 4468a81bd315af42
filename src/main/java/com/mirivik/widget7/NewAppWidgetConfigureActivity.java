/*
 * Lets the user set the text for one home-screen widget instance and keeps that text in private
 * shared preferences under a key built from the widget id. onCreate marks the result as canceled,
 * reads the id from the launching intent and fills the edit field with the stored text or a
 * default. The click listener saves the field, asks NewAppWidget to redraw that id and returns
 * RESULT_OK. The static save, load and delete helpers share one preferences file and key scheme,
 * so each widget id maps to exactly one stored text.
 */
package com.mirivik.widget7;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mirivik.widget7.databinding.NewAppWidgetConfigureBinding;

public class NewAppWidgetConfigureActivity extends Activity {
    private static final String PREFS_NAME = "com.mirivik.widget7.NewAppWidget";
    private static final String PREF_PREFIX_KEY = "appwidget_";
    EditText mAppWidgetText;
    private NewAppWidgetConfigureBinding binding;
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Context context = NewAppWidgetConfigureActivity.this;
            String widgetText = mAppWidgetText.getText().toString();
            saveTitlePref(context, mAppWidgetId, widgetText);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            NewAppWidget.updateAppWidget(context, appWidgetManager, mAppWidgetId);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // The host reads the widget id back from the EXTRA_APPWIDGET_ID extra.
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    static void saveTitlePref(Context context, int appWidgetId, String text) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        // The key is the prefix plus the id, so widget 42 is stored as "appwidget_42"; apply
        // updates memory at once and writes to disk in the background.
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.apply();
    }

    static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key gives null, which falls back to the string resource, so a widget that was
        // never configured still shows text.
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        if (titleValue != null) {
            return titleValue;
        }
        return context.getString(R.string.appwidget_text);
    }

    static void deleteTitlePref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Setting canceled first means backing out, or the early finish below, reports a cancel
        // rather than success.
        setResult(RESULT_CANCELED);
        this.binding = NewAppWidgetConfigureBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.mAppWidgetText = this.binding.appwidgetText;
        this.binding.addButton.setOnClickListener(this.mOnClickListener);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // An absent extra yields the invalid id, which the check below catches.
            this.mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Without a real id there is nothing to configure.
        if (this.mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        } else {
            this.mAppWidgetText.setText(loadTitlePref(this, this.mAppWidgetId));
        }
    }
}
