// Stand-in for Android-PickerView 4.x (not served): wheels for year, month, day, hour, minute and second.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels not switched on by setType are hidden and keep the start date's value (now). Years run from
 * 1900 to 2100. Day counts follow the
 * chosen year and month.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear, endYear;
    private final Calendar start = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options, NAMES);
        startYear = 1900;
        endYear = 2100;
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(NAMES[i]);
            if (wheels[i] == null) continue;
            // With isCenterLabel false the stub shows no labels at all; the library then labels
            // every item instead of only the centre one.
            wheels[i].setLabel(options.isCenterLabel ? LABELS[i] : null);
            wheels[i].setCyclic(options.cyclic && i > 0);
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        fill(0, startYear, endYear);
        fill(1, 1, 12);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
        setDate(Calendar.getInstance());
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> fillDays());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> fillDays());
    }

    private void fill(int wheel, int from, int to) {
        if (wheels[wheel] == null) return;
        List<Integer> l = new ArrayList<>();
        for (int v = from; v <= to; v++) l.add(v);
        int keep = wheels[wheel].getCurrentItem();
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(l));
        wheels[wheel].setCurrentItem(keep);
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        fill(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Value on the wheel (month 1-12), or the start date's when the layout has no such wheel. */
    private int value(int wheel) {
        WheelView w = wheels[wheel];
        if (w != null && w.getItemsCount() > 0) return (Integer) w.getAdapter().getItem(w.getCurrentItem());
        switch (wheel) {
            case 0: return start.get(Calendar.YEAR);
            case 1: return start.get(Calendar.MONTH) + 1;
            case 2: return start.get(Calendar.DAY_OF_MONTH);
            case 3: return start.get(Calendar.HOUR_OF_DAY);
            case 4: return start.get(Calendar.MINUTE);
            default: return start.get(Calendar.SECOND);
        }
    }

    private void setDate(Calendar date) {
        start.setTimeInMillis(date.getTimeInMillis());
        if (wheels[0] != null) wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        if (wheels[1] != null) wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        fillDays();
        if (wheels[2] != null) wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        if (wheels[3] != null) wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        if (wheels[4] != null) wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        if (wheels[5] != null) wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    @Override public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        // Passes null for the view; the library hands over the clicked view.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
