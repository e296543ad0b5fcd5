// Part of the PersianDatePickerDialog stand-in (com.github.aliab:Persian-Date-Picker-Dialog, not
// served by any registry).
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    /** The dialog closed without a date being picked. */
    void onDismissed();
}
