/*
 * Shows bottom dialogs with wheel pickers for year and month, for year, month and day, or for hour
 * and minute, and reports the chosen values through one of three listener interfaces. A Builder
 * collects styling and initial time, then build copies them into a new picker through private
 * setters. Each show method inflates the same layout and hides the wheels it does not use. It then
 * styles the title bar, fills the remaining wheels with numeric adapters and wires the confirm and
 * cancel buttons. The wheel fields are static and are reassigned on every show call, and the setup
 * methods and click handlers read those fields when they run. Years are stored as wheel index plus
 * 1950.
 */
package cn.rallera.cplibrary.datetime;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.view.picker.adapter.NumericWheelAdapter;
import cn.rallera.cplibrary.widget.picker.widget.OnWheelChangedListener;
import cn.rallera.cplibrary.widget.picker.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间选择器
 */

public class DateTimePicker {

    /**
     * Callback for showDateTimePicker: year is the calendar year, and month and day are 1-based.
     */
    public interface DateTimeListener {
        void onConfirm(int year, int month, int day);

        void cancel();
    }

    /**
     * Callback for showYearMonthPicker, with a 1-based month.
     */
    public interface DateListener {
        void onConfirm(int year, int month);

        void cancel();
    }

    /**
     * Callback for showTimePicker: hour and minute are the wheel indexes, which equal the values
     * because those adapters start at 0.
     */
    public interface TimeListener {
        void onConfirm(int hour, int minute);

        void cancel();
    }

    private Context context;
    private int titleBgColor;
    private int textColor;
    private int textSize;
    private String title;
    /**
     * Static, so shared by every instance; each show call assigns the wheels it uses before the
     * matching setup method reads them.
     */
    private static WheelView dayWheel;
    private static WheelView monthWheel;
    private static WheelView yearWheel;
    /**
     * When true, every wheel label gets a unit character after the number.
     */
    private boolean showUnit;
    private boolean cyclic;
    /**
     * Rows shown per wheel; applied after the adapters and selections are set.
     */
    private int visibleItems;
    /**
     * Initial hour and minute for showTimePicker, used directly as wheel indexes, so they are
     * meaningful only within 0..23 and 0..59.
     */
    private int hour;
    private int minute;
    private static WheelView hourWheel;
    private static WheelView minuteWheel;

    /**
     * Private so pickers come only from Builder, whose build overwrites every styling field,
     * including this default of five.
     */
    private DateTimePicker(Context context) {
        visibleItems = 5;
        this.context = context;
    }

    /**
     * 年月选择
     */
    public void showYearMonthPicker(final DateListener listener) {
        // Today's date preselects the wheels; Calendar.MONTH is 0-based, hence the plus 1.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final View contentView = LayoutInflater.from(context).inflate(R.layout.cp_date_time_picker_layout, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(context, true, contentView);
        setupTitle(contentView);
        // Hides the day, hour and minute wheels so only year and month remain.
        contentView.findViewById(R.id.new_day).setVisibility(View.GONE);
        contentView.findViewById(R.id.new_hour).setVisibility(View.GONE);
        contentView.findViewById(R.id.new_mins).setVisibility(View.GONE);
        // The static field must be assigned before setupYearWheel, which reads the field rather
        // than taking the wheel as an argument.
        yearWheel = (WheelView) contentView.findViewById(R.id.new_year);
        setupYearWheel(context);
        monthWheel = (WheelView) contentView.findViewById(R.id.new_month);
        setupMonthWheel(context);
        // Index 0 is 1950, so the year 2000 maps to index 50.
        yearWheel.setCurrentItem(year - 1950);
        monthWheel.setCurrentItem(month - 1);
        yearWheel.setVisibleItems(visibleItems);
        monthWheel.setVisibleItems(visibleItems);
        contentView.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts indexes back to values: index 50 gives 2000, and month index 0 gives 1.
                listener.onConfirm(yearWheel.getCurrentItem() + 1950,
                        monthWheel.getCurrentItem() + 1);
                // The dialog is cancelled only after the listener has returned.
                dialog.cancel();
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.cancel();
            }
        });
    }

    /**
     * 详细到日的时间选择
     */
    public void showDateTimePicker(final DateTimeListener listener) {

        // Today's date both sizes the day wheel and preselects all three wheels.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        final View contentView = LayoutInflater.from(context).inflate(R.layout.cp_date_time_picker_layout, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(context, true, contentView);
        setupTitle(contentView);
        contentView.findViewById(R.id.new_hour).setVisibility(View.GONE);
        contentView.findViewById(R.id.new_mins).setVisibility(View.GONE);
        yearWheel = (WheelView) contentView.findViewById(R.id.new_year);
        setupYearWheel(context);
        monthWheel = (WheelView) contentView.findViewById(R.id.new_month);
        setupMonthWheel(context);
        dayWheel = (WheelView) contentView.findViewById(R.id.new_day);
        // Sized for the current month so the day wheel has a valid range before any change
        // listener is attached.
        setupDayWheel(context, year, month);

        // On any year or month change, the day wheel is rebuilt for the new month's length and its
        // selection clamped.
        OnWheelChangedListener listener1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDayWheel(context, yearWheel, monthWheel, dayWheel);
            }
        };
        yearWheel.addChangingListener(listener1);
        monthWheel.addChangingListener(listener1);

        // The day is selected after year and month, so its index is set against the day wheel as
        // sized at that point.
        yearWheel.setCurrentItem(year - 1950);
        monthWheel.setCurrentItem(month - 1);
        dayWheel.setCurrentItem(day - 1);

        yearWheel.setVisibleItems(visibleItems);
        monthWheel.setVisibleItems(visibleItems);
        dayWheel.setVisibleItems(visibleItems);


        contentView.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each index gets plus 1 except the year, which gets plus 1950, because the month
                // and day adapters start at 1.
                listener.onConfirm(yearWheel.getCurrentItem() + 1950,
                        monthWheel.getCurrentItem() + 1,
                        dayWheel.getCurrentItem() + 1);
                dialog.cancel();
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.cancel();
            }
        });
    }

    /**
     * 时间选择
     */
    public void showTimePicker(final TimeListener listener) {

        // Unlike the date pickers, the start position comes from the hour and minute fields, which
        // Builder defaults to the time it was created.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.cp_date_time_picker_layout, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(context, true, contentView);
        setupTitle(contentView);
        // Hides the three date wheels so only hour and minute show.
        contentView.findViewById(R.id.new_year).setVisibility(View.GONE);
        contentView.findViewById(R.id.new_month).setVisibility(View.GONE);
        contentView.findViewById(R.id.new_day).setVisibility(View.GONE);
        hourWheel = (WheelView) contentView.findViewById(R.id.new_hour);
        setupHourWheel(context);
        minuteWheel = (WheelView) contentView.findViewById(R.id.new_mins);
        setupMinuteWheel(context);
        // Index equals value, because the hour and minute adapters start at 0.
        hourWheel.setCurrentItem(hour);
        minuteWheel.setCurrentItem(minute);

        hourWheel.setVisibleItems(visibleItems);
        minuteWheel.setVisibleItems(visibleItems);

        TextView button = (TextView) contentView.findViewById(R.id.set);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.cancel();
            }
        });
    }

    /**
     * Zero-pads both parts to two digits: 9 and 5 give "09:05".
     */
    public static String formatTime(int hour, int minute) {
        return String.format(Locale.CHINA, "%02d:%02d", hour, minute);
    }

    /**
     * Pads the year to four digits and the rest to two: 2000, 3, 7 gives "2000-03-07".
     */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 2000 and 3 give "2000-03".
     */
    public static String formatYearMonth(int year, int month) {
        return String.format(Locale.CHINA, "%04d-%02d", year, month);
    }

    /**
     * 根据所选年月刷新日的范围
     */
    private void updateDayWheel(Context context, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        // Reads year and month from the wheel indexes and installs a fresh 1..days adapter, then
        // keeps the previously selected day if it still fits or moves it to the month's last day.
        String label = showUnit ? " 日" : "";
        int days = daysInMonth(context, yearWheel.getCurrentItem() + 1950, monthWheel.getCurrentItem() + 1);
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(context, 1, days, "%02d");
        dayAdapter.setLabel(label);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCyclic(cyclic);
        // Example: day 31 is selected and the month changes to April; min(30, 31) = 30, so index
        // 29 is selected.
        int curDay = Math.min(days, dayWheel.getCurrentItem() + 1);
        dayWheel.setCurrentItem(curDay - 1, true);
    }

    /**
     * Finds the title bar, the title text and both buttons in the inflated layout, then applies
     * the stored styling.
     */
    private void setupTitle(View contentView) {
        borderStyle(contentView.findViewById(R.id.rl_title),
                (TextView) contentView.findViewById(R.id.tv_title),
                (TextView) contentView.findViewById(R.id.cancel),
                (TextView) contentView.findViewById(R.id.set));
    }

    /**
     * The bar always takes titleBgColor. The title is shown only when this.title is non-empty,
     * while both buttons always get textColor and the scaled textSize.
     */
    private void borderStyle(View view, TextView title, TextView cancel, TextView confirm) {
        view.setBackgroundColor(titleBgColor);
        if (!StringUtils.isEmpty(this.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(this.title);
            title.setTextColor(textColor);
            title.setTextSize(DensityUtil.scaleTextSize(context, textSize));
        } else {
            title.setVisibility(View.GONE);
        }
        cancel.setTextColor(textColor);
        confirm.setTextColor(textColor);
        cancel.setTextSize(DensityUtil.scaleTextSize(context, textSize));
        confirm.setTextSize(DensityUtil.scaleTextSize(context, textSize));
    }

    /**
     * The range runs from 1 to the length of the given month, for example 1..28 for February 2001
     * and 1..29 for February 2000.
     */
    private void setupDayWheel(Context context, int year, int month) {
        String label = showUnit ? " 日" : "";
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(context, 1, daysInMonth(context, year, month), "%02d");
        dayAdapter.setLabel(label);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCyclic(cyclic);
    }

    private void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    private void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * Range 0..23, so the wheel index is the hour itself.
     */
    private void setupHourWheel(Context context) {
        String label = showUnit ? " 时" : "";
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(context, 0, 23, "%02d");
        dayAdapter.setLabel(label);
        hourWheel.setViewAdapter(dayAdapter);
        hourWheel.setCyclic(cyclic);
    }

    /**
     * Range 0..59, so the wheel index is the minute itself.
     */
    private void setupMinuteWheel(Context context) {
        String label = showUnit ? " 分" : "";
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(context, 0, 59, "%02d");
        dayAdapter.setLabel(label);
        minuteWheel.setViewAdapter(dayAdapter);
        minuteWheel.setCyclic(cyclic);
    }

    /**
     * Range 1..12, so the wheel index is the month minus 1, matching the offsets used by the show
     * methods.
     */
    private void setupMonthWheel(Context context) {
        String label = showUnit ? " 月" : "";
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(context, 1, 12, "%02d");
        monthAdapter.setLabel(label);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(cyclic);
    }

    /**
     * Range 1950..2050 inclusive, 101 entries, and unlike the other wheels no format pattern is
     * given. The lower bound must stay in step with the 1950 offset used everywhere else.
     */
    private void setupYearWheel(Context context) {
        String label = showUnit ? " 年" : "";
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(context, 1950, 2050);
        yearAdapter.setLabel(label);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCyclic(cyclic);
    }


    /**
     * Affects only wheels set up after this call, as the setup methods read the flag when they
     * run.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }

    private void setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
    }

    /**
     * Takes effect for dialogs opened after this call.
     */
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    /**
     * Stored as given with no range check; showTimePicker uses it as the minute wheel index.
     */
    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * 获得某月有多少天数
     *
     * @return 指定的月的天数
     */
    @SuppressLint("SimpleDateFormat")
    private static int daysInMonth(Context context, int year, int month) {
        // Builds a string such as "2000年2月". The numeric month field also accepts a single digit
        // when parsing, and the parsed date falls on the first of that month, so getActualMaximum
        // then gives 29.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String time = String.valueOf(year) + "年" + String.valueOf(month) + "月";
        try {
            Date date_temp;
            date_temp = sdf.parse(time);
            GregorianCalendar gc = new GregorianCalendar();//专门处理日期的类
            gc.setTime(date_temp);
            return gc.getActualMaximum(Calendar.DAY_OF_MONTH);//获得当前月的最大天数
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure yields 0, and callers then build a day range of 1..0.
            return 0;
        }
    }

    /**
     * Holds defaults that build copies into a new picker. textColor, textSize and showUnit have no
     * setters here, so their defaults always apply.
     */
    public static class Builder {
        private Context context;
        private int titleBgColor;
        private int textColor;
        private int textSize;
        private String title;
        private boolean showUnit;
        private boolean cyclic;
        private int visibleItems;
        private int hour;
        private int minute;

        /**
         * Defaults: a fixed title bar color, white text at size 14, units shown, cyclic wheels,
         * five visible rows, and the hour and minute at the moment of construction.
         */
        private Builder(Context context) {
            this.context = context;
            this.titleBgColor = Color.parseColor("#1086D1");
            this.textColor = Color.parseColor("#FFFFFF");
            this.textSize = 14;
            this.showUnit = true;
            this.cyclic = true;
            this.visibleItems = 5;
            // Read when the Builder is created, not when a dialog is shown, so a picker kept for
            // later starts at that older time.
            this.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            this.minute = Calendar.getInstance().get(Calendar.MINUTE);
        }

        public static Builder from(Context context) {
            return new Builder(context);
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setVisibleItems(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        /**
         * Copies every field, so a title that was never set reaches the picker as null.
         */
        public DateTimePicker build() {
            DateTimePicker dateTimePicker = new DateTimePicker(context);
            dateTimePicker.setTitleBgColor(titleBgColor);
            dateTimePicker.setTextColor(textColor);
            dateTimePicker.setTextSize(textSize);
            dateTimePicker.setTitle(title);
            dateTimePicker.setShowUnit(showUnit);
            dateTimePicker.setCyclic(cyclic);
            dateTimePicker.setVisibleItems(visibleItems);
            dateTimePicker.setHour(hour);
            dateTimePicker.setMinute(minute);
            return dateTimePicker;
        }
    }
}
