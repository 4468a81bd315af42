/*
 * Inflates the configure screen's layout once and keeps its root, Add button and title field, so
 * the screen can reach them without repeated lookups.
 */
package com.mirivik.widget7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mirivik.widget7.R;

public final class NewAppWidgetConfigureBinding {
    private final View rootView;
    public final Button addButton;
    public final EditText appwidgetText;

    private NewAppWidgetConfigureBinding(View rootView, Button addButton, EditText appwidgetText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.appwidgetText = appwidgetText;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static NewAppWidgetConfigureBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, which
        // getRoot then hands out.
        View root = inflater.inflate(R.layout.new_app_widget_configure, null, false);
        return new NewAppWidgetConfigureBinding(root,
                (Button) root.findViewById(R.id.add_button),
                (EditText) root.findViewById(R.id.appwidget_text));
    }
}
