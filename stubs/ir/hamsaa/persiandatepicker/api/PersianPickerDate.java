// Part of the PersianDatePickerDialog stand-in (com.github.aliab:Persian-Date-Picker-Dialog, not
// served by any registry): a picked Persian (solar hijri) date; months and days count from 1.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerDate {
    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
