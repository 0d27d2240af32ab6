/*
 * Supplies the header row of a calendar: one TextView per weekday, rotated so that the row starts
 * at a chosen first day of the week. Positions map to Calendar weekday numbers through
 * getCalendarDay, and getView renders each by setting that weekday on a shared Calendar and
 * reading its localized names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter {
    /**
     * Display style 4 is Calendar.NARROW_FORMAT, the shortest name form.
     */
    public static final int dayNameStyle = 4;
    public final Calendar calendar = CalendarFactory.newCalendar();
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, whose maximum is the number of weekdays, so the adapter
     * always has that many columns.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DaysOfWeekAdapter() {
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    public DaysOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public Integer getItem(int position) {
        if (position >= this.daysInWeek) {
            return null;
        }
        return Integer.valueOf(getCalendarDay(position));
    }

    public final int getCalendarDay(int position) {
        // Wraps past the last weekday; with firstDayOfWeek 2 and 7 days, position 6 gives 8, which
        // exceeds 7 and becomes 1.
        int day = position + this.firstDayOfWeek;
        int i = this.daysInWeek;
        return day > i ? day - i : day;
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell columns apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            // A recycled convertView is reused as is; only a null one inflates a new header cell.
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(MaterialLayouts.mtrl_calendar_day_of_week, parent, false);
        }
        // The calendar is mutated for each cell, so both name lookups below read the weekday set
        // here.
        this.calendar.set(7, getCalendarDay(position));
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(7, dayNameStyle, locale));
        // The content description uses style 2, Calendar.LONG, with the default locale, while the
        // visible text uses the view's configured locale.
        textView.setContentDescription(String.format(parent.getContext().getString(MaterialStrings.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
