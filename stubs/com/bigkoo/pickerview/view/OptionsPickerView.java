// Stand-in for Android-PickerView 4.x (not served): up to three wheels of options, linked or independent.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

/**
 * setPicker(l1, l2, l3) links the wheels: wheel 2 shows l2[i1] and wheel 3 shows l3[i1][i2]. setNPicker
 * gives three independent lists. Wheels without items are hidden; their index is reported as 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView w1, w2, w3;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options, "options1", "options2", "options3");
        w1 = wheel("options1");
        w2 = wheel("options2");
        w3 = wheel("options3");
        WheelView[] ws = {w1, w2, w3};
        String[] labels = {options.label1, options.label2, options.label3};
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            if (ws[i] == null) continue;
            ws[i].setLabel(labels[i]);
            ws[i].setCyclic(cyclic[i]);
        }
        if (w1 != null) w1.setOnItemSelectedListener(i -> { if (linked) fillLinked(); });
        if (w2 != null) w2.setOnItemSelectedListener(i -> { if (linked) fillLinked(); });
    }

    public void setPicker(List<? extends T> optionsItems) { setPicker(optionsItems, null, null); }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        set(w1, items1);
        fillLinked();
        applySelection();
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        linked = false;
        set(w1, options1Items);
        set(w2, options2Items);
        set(w3, options3Items);
        applySelection();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = 0;
        mPickerOptions.option3 = 0;
        applySelection();
    }

    private void applySelection() {
        if (w1 != null) w1.setCurrentItem(mPickerOptions.option1);
        if (linked) fillLinked();
        if (w2 != null) w2.setCurrentItem(mPickerOptions.option2);
        if (linked) fillLinked();
        if (w3 != null) w3.setCurrentItem(mPickerOptions.option3);
    }

    /** Refills wheels 2 and 3 for the current choices of the wheels before them. */
    private void fillLinked() {
        int i1 = index(w1);
        if (w2 != null) set(w2, items2 != null && i1 < items2.size() ? items2.get(i1) : null);
        int i2 = index(w2);
        List<? extends List<? extends T>> l3 = items3 != null && i1 < items3.size() ? items3.get(i1) : null;
        if (w3 != null) set(w3, l3 != null && i2 < l3.size() ? l3.get(i2) : null);
    }

    private static void set(WheelView w, List<?> items) {
        if (w == null) return;
        // Keeps the old index across every refill and ignores isRestoreItem; the library can reset
        // linked wheels to their first item.
        int keep = w.getCurrentItem();
        w.setAdapter(new ArrayWheelAdapter<>(items));
        w.setCurrentItem(keep);
        w.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static int index(WheelView w) { return w == null || w.getItemsCount() == 0 ? 0 : w.getCurrentItem(); }

    /**
     * Passes null for the view; the library hands over the clicked view.
     */
    @Override public void returnData() {
        if (mPickerOptions.optionsSelectListener != null)
            mPickerOptions.optionsSelectListener.onOptionsSelect(index(w1), index(w2), index(w3), null);
    }
}
