/*
 * Lets the user pick a country from a sectioned list loaded from a bundled plist, and hands the
 * chosen dial code and name back to the caller as an activity result. initView builds the adapter
 * over the shared dataSource list and wires the side index, then starts the plist load. handleData
 * fills sectionTitles and dataSource from the root dictionary's keys and refreshes both the list
 * and the side index. Tapping a row returns that row's code and name and closes the screen.
 * Tapping the side index scrolls the list to the header row that getSectionPosition computes for
 * that section.
 */
package com.garrania.traceabilitytool.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.CountryListContract;
import com.garrania.traceabilitytool.listeners.SectionAdapterListener;
import com.garrania.traceabilitytool.listeners.SideListener;
import com.garrania.traceabilitytool.model.entity.SectionItemInfo;
import com.garrania.traceabilitytool.presenter.CountryListPresenter;
import com.garrania.traceabilitytool.task.PlistLoadTask;
import com.garrania.traceabilitytool.ui.adapter.SectionAdapter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.SideView;

import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends BaseActivity<CountryListPresenter> implements CountryListContract.View {

    /**
     * Sent with every row pick; the extras under the two keys below use the same strings that
     * LoginActivity reads back in onActivityResult.
     */
    public static final int RESULT_CODE = 1;
    public final static String RESULT_KEY_COUNTRY = "country_name";
    public final static String RESULT_KEY_CODE = "country_code";

    private ListView mCountryListView;
    private SideView mSideView;
    private SectionAdapter sectionAdapter;

    /**
     * Outer index is the section and inner index is the row within it; the same list instance is
     * given to SectionAdapter and filled later by handleData.
     */
    private List<List<SectionItemInfo>> dataSource = new ArrayList<>();
    /**
     * One header title per plist key, in the order allKeys returns them; also given to the side
     * index.
     */
    private List<String> sectionTitles = new ArrayList<String>();

    /**
     * SectionAdapter asks this listener for header titles and reports taps as a section index plus
     * a row index inside that section.
     */
    private SectionAdapterListener adapterListener = new SectionAdapterListener() {

        @Override
        public String sectionTitle(int position) {
            return sectionTitles.get(position);
        }

        @Override
        public void onClickItem(int section, int position) {
            // tag holds the code string set in handleData, which is why it is cast back to String.
            SectionItemInfo sectionItemInfo = dataSource.get(section).get(position);
            Intent returnIntent = new Intent();
            returnIntent.putExtra(RESULT_KEY_CODE, (String) sectionItemInfo.tag);
            returnIntent.putExtra(RESULT_KEY_COUNTRY, sectionItemInfo.itemText);
            // setResult must come before finish so the caller's onActivityResult receives these
            // extras.
            setResult(RESULT_CODE, returnIntent);
            finish();
        }
    };


    public static Intent createIntent(Context context) {
        return new Intent(context, CountryListActivity.class);
    }


    @Override
    protected void initView() {
        super.initView();
        mCountryListView = findViewById(R.id.lv_country);
        // The adapter starts over the still-empty dataSource; rows appear once handleData runs.
        sectionAdapter = new SectionAdapter(this, dataSource);
        sectionAdapter.setAdapterListener(adapterListener);
        mCountryListView.setAdapter(sectionAdapter);
        mSideView = findViewById(R.id.sv_country);
        mSideView.setListener(mListener);

        // The load is started last because handleData uses both sectionAdapter and mSideView, so
        // they must already be set.
        loadDataSource();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setImmersive(true);
        titleBar.setTitle(ResourcesUtils.getString(R.string.pick_country_district));
    }

    private void loadDataSource() {
        // The task's callback delivers the plist's root dictionary, which goes straight to
        // handleData.
        new PlistLoadTask(this, nsDictionary -> handleData(nsDictionary)).execute("countryCodeSorted.plist");
    }

    private void handleData(NSDictionary nsDictionary) {
        String[] key = nsDictionary.allKeys();
        for (String item : key) {
            sectionTitles.add(item);
            NSObject nsObject = nsDictionary.get(item);
            // Only an array value produces a list of rows for this key.
            if (nsObject instanceof NSArray) {
                List<SectionItemInfo> items = new ArrayList<>();
                for (int i = 0; i < ((NSArray) nsObject).count(); i++) {
                    NSObject cells = ((NSArray) nsObject).objectAtIndex(i);
                    // Entries that are not dictionaries are skipped; each dictionary entry is
                    // expected to have string values under "code" and "name", because both are
                    // cast and dereferenced without checks.
                    if (cells instanceof NSDictionary) {
                        NSDictionary dic = (NSDictionary) cells;
                        NSString code = (NSString) dic.objectForKey("code");
                        NSString name = (NSString) dic.objectForKey("name");
                        // The country name becomes the row text, and the code is kept in tag for
                        // onClickItem.
                        SectionItemInfo info = new SectionItemInfo(0, name.toString());
                        info.tag = code.toString();
                        items.add(info);
                    }
                }
                dataSource.add(items);
            }
        }

        //刷新listview
        sectionAdapter.reloadData(dataSource);
        //刷新sideview
        mSideView.setDataSource(sectionTitles);
    }

    /**
     * 获取sideview点击的section对应listview的position索引
     */
    private int getSectionPosition(int section) {
        // Each earlier section takes one header row plus its item rows. For example, with section
        // sizes 3 and 5, section 0 maps to 0, section 1 to 0+3+1=4, and section 2 to 4+5+1=10; a
        // section index past the end yields the total row count.
        int position = 0;
        int index = 0;
        for (List<SectionItemInfo> items : dataSource) {
            if (index == section) {
                break;
            }
            position = position + items.size() + 1 /*多1个位置是包含header*/;
            index++;
        }
        return position;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coutnry_list;
    }


    private SideListener mListener = new SideListener() {
        @Override
        public void onClick(int position) {
            // The side index reports a section index, and an offset of 0 puts that section's
            // header at the top of the list.
            mCountryListView.smoothScrollToPositionFromTop(getSectionPosition(position), 0);
        }
    };
}
