/*
 * Builds the settings list from the setting_texts array resource, where each entry is a text array
 * that becomes one section of SectionItemInfo items with drawable 0.
 */
package com.garrania.traceabilitytool.model.entity;

import android.content.Context;
import android.content.res.TypedArray;

import com.garrania.traceabilitytool.R;

import java.util.ArrayList;
import java.util.List;

public class LocalDataSource {
    private Context context;

    public LocalDataSource(Context context) {
        this.context = context;
    }

    public List<List<SectionItemInfo>> getSettingListInfos() {
        List<List<SectionItemInfo>> dataSource = new ArrayList<>();
        TypedArray array = context.getResources().obtainTypedArray(R.array.setting_texts);
        for (int i = 0; i < array.length(); i++) {
            CharSequence[] section = array.getTextArray(i);
            List<SectionItemInfo> sectionItems = new ArrayList<>();
            for (CharSequence charSequence : section) {
                // Every section but the last gets checkmark indicators: with three sections,
                // sections 0 and 1 do and section 2 does not.
                if (i != array.length() - 1) {
                    sectionItems.add(new SectionItemInfo(0, charSequence.toString(), SectionItemInfo.INDICATOR_CHECKMARK));
                } else {
                    sectionItems.add(new SectionItemInfo(0, charSequence.toString()));
                }
            }
            dataSource.add(sectionItems);
        }
        // Recycled only after the loop, because getTextArray reads from the TypedArray.
        array.recycle();
        return dataSource;
    }
}
