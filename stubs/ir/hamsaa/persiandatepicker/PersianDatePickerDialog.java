// Stand-in for PersianDatePickerDialog (com.github.aliab:Persian-Date-Picker-Dialog, not served by
// any registry): a platform AlertDialog with year / month / day pickers over the Persian (solar
// hijri) calendar; OK hands the date to the listener, the today button jumps to today's date.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.TimeZone;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class PersianDatePickerDialog {

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final Context context;
    private String positive = "OK", negative = "Cancel", today = "Today";
    private boolean todayVisible, bottomSheet, cancelable = true;
    private int minYear = -1, maxYear = -1, initYear, initMonth, initDay;
    private Integer actionTextColor;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) { positive = text; return this; }

    public PersianDatePickerDialog setNegativeButton(String text) { negative = text; return this; }

    public PersianDatePickerDialog setTodayButton(String text) { today = text; return this; }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) { todayVisible = visible; return this; }

    /** -1 (the default) means 100 years before the current year. */
    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }

    /** -1 (the default) means the current year. */
    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year; initMonth = month; initDay = day;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) { actionTextColor = color; return this; }

    /** The title always shows the chosen date as "day month-name year". */
    public PersianDatePickerDialog setTitleType(int titleType) { return this; }

    public PersianDatePickerDialog setShowInBottomSheet(boolean show) { bottomSheet = show; return this; }

    public PersianDatePickerDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) { this.listener = listener; return this; }

    public void show() {
        final int[] now = todayPersian();
        int hi = maxYear > 0 ? maxYear : now[0];
        int lo = minYear > 0 ? Math.min(minYear, hi) : hi - 100;
        final NumberPicker year = picker(lo, hi), month = picker(1, 12), day = picker(1, 31);
        month.setDisplayedValues(MONTHS);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.addView(day);
        row.addView(month);
        row.addView(year);

        final AlertDialog dialog = new AlertDialog.Builder(context).setView(row).setCancelable(cancelable)
                .setPositiveButton(positive, null).setNegativeButton(negative, null)
                .setNeutralButton(todayVisible ? today : null, null).create();
        final boolean[] picked = {false};
        final Runnable refresh = () -> {
            day.setMaxValue(monthLength(year.getValue(), month.getValue()));
            dialog.setTitle(day.getValue() + " " + MONTHS[month.getValue() - 1] + " " + year.getValue());
        };
        NumberPicker.OnValueChangeListener onChange = (p, o, n) -> refresh.run();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        set(year, month, day, initYear > 0 ? new int[]{initYear, initMonth, initDay} : now);
        refresh.run();

        dialog.setOnShowListener(d -> {
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            ok.setOnClickListener(v -> {
                picked[0] = true;
                final int y = year.getValue(), m = month.getValue(), dd = day.getValue();
                dialog.dismiss();
                if (listener != null) listener.onDateSelected(new PersianPickerDate() {
                    public int getPersianYear() { return y; }
                    public int getPersianMonth() { return m; }
                    public int getPersianDay() { return dd; }
                });
            });
            Button todayButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (todayButton != null) todayButton.setOnClickListener(v -> {
                set(year, month, day, now);
                refresh.run();
            });
            if (actionTextColor != null) {
                for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                    Button b = dialog.getButton(which);
                    if (b != null) b.setTextColor(actionTextColor);
                }
            }
        });
        dialog.setOnDismissListener(d -> {
            if (!picked[0] && listener != null) listener.onDismissed();
        });
        // The library shows a BottomSheetDialog when this is set; this stub only moves the
        // platform AlertDialog to the bottom here and widens it to full width once it is shown.
        if (bottomSheet && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        if (bottomSheet && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setWrapSelectorWheel(false);
        return p;
    }

    private static void set(NumberPicker year, NumberPicker month, NumberPicker day, int[] date) {
        year.setValue(date[0]);
        month.setValue(date[1]);
        day.setMaxValue(monthLength(year.getValue(), month.getValue()));
        day.setValue(date[2]);
    }

    // --- Persian calendar, counted from 1 Farvardin 1400 = 21 March 2021. Leap years follow the
    // 33-year cycles between the published cycle breaks (Borkowski's arithmetic). ---

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    static boolean isLeap(int year) {
        int jp = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jump = BREAKS[i] - jp;
            if (year < BREAKS[i]) break;
            jp = BREAKS[i];
        }
        int n = year - jp;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        return leap == 0;
    }

    static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    private static long epochDay(int year, int month0, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month0, day);
        return c.getTimeInMillis() / 86_400_000L; // midnight UTC: an exact multiple
    }

    /** Converts a Gregorian date (month from 1) to {year, month, day} in the Persian calendar. */
    static int[] toPersian(int gYear, int gMonth, int gDay) {
        long days = epochDay(gYear, gMonth - 1, gDay) - epochDay(2021, Calendar.MARCH, 21);
        int year = 1400;
        while (days < 0) days += isLeap(--year) ? 366 : 365;
        while (days >= (isLeap(year) ? 366 : 365)) days -= isLeap(year++) ? 366 : 365;
        int month = 1;
        while (days >= monthLength(year, month)) days -= monthLength(year, month++);
        return new int[]{year, month, (int) days + 1};
    }

    private static int[] todayPersian() {
        Calendar c = Calendar.getInstance();
        return toPersian(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
