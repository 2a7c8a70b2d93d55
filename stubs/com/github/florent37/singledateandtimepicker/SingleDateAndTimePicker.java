// Stand-in for the SingleDateAndTimePicker library (com.github.florent37:singledateandtimepicker, not served):
// its picker view, here choosing a time of day with an hour wheel (0-23) and a minute wheel (0-59).
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        NumberPicker.Formatter twoDigits = value -> String.format("%02d", value);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);
        addView(hourPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(minutePicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        selectDate(Calendar.getInstance());
    }

    /** Sets the wheels to the calendar's hour of day and minute. */
    public void selectDate(Calendar calendar) {
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    /** Today's date at the chosen hour and minute, seconds 0. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
