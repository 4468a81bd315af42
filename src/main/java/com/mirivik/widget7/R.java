package com.mirivik.widget7;

public final class R {

    public static final class attr {
        public static int appWidgetInnerRadius = 2130903095;
        public static int appWidgetPadding = 2130903096;
        public static int appWidgetRadius = 2130903097;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034206;
        public static int light_blue_200 = 2131034207;
        public static int light_blue_50 = 2131034208;
        public static int light_blue_600 = 2131034209;
        public static int light_blue_900 = 2131034210;
        public static int white = 2131034886;

        private color() {
        }
    }

    public static final class dimen {
        public static int widget_margin = 2131100444;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_widget_background = 2131165303;
        public static int app_widget_inner_view_background = 2131165304;
        public static int example_appwidget_preview = 2131165320;
        public static int ic_launcher_background = 2131165325;
        public static int ic_launcher_foreground = 2131165326;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_button = 2131230791;
        public static int appwidget_text = 2131230801;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int new_app_widget = 2131427424;
        public static int new_app_widget_configure = 2131427425;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add_widget = 2131689499;
        public static int app_name = 2131689501;
        public static int app_widget_description = 2131689502;
        public static int appwidget_text = 2131689504;
        public static int configure = 2131689515;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Widget7 = 2131755128;
        public static int Theme_Widget7 = 2131755634;
        public static int Theme_Widget7_AppWidgetContainer = 2131755635;
        public static int Theme_Widget7_AppWidgetContainerParent = 2131755636;
        public static int Widget_Widget7_AppWidget_Container = 2131756128;
        public static int Widget_Widget7_AppWidget_InnerView = 2131756129;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = {2130903095, 2130903096, 2130903097};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int new_app_widget_info = 2131886082;

        private xml() {
        }
    }

    private R() {
    }
}
